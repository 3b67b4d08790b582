/*
 * Carries one success flag, set at construction and changeable later.
 */
package renvovik.qoewrita.jun.entity;

public class AddNoteEvent {
    private boolean isSuccess;

    public AddNoteEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public AddNoteEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }
}
