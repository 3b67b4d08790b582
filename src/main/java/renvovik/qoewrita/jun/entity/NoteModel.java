/*
 * LitePal-backed note with a Long id and a content string; both setters return this so calls
 * chain.
 */
package renvovik.qoewrita.jun.entity;

import org.litepal.crud.LitePalSupport;

public class NoteModel extends LitePalSupport {

    /**
     * Boxed, so it is null until set.
     */
    private Long id;
    private String content;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public NoteModel setContent(String content) {
        this.content = content;
        return this;
    }

    public NoteModel setId(Long id) {
        this.id = id;
        return this;
    }
}
