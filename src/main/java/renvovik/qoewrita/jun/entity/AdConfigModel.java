/*
 * Mutable holder for a reply made of a status code, a message, a string-to-string map and two int
 * flags, with three int constants for code values.
 */
package renvovik.qoewrita.jun.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Int fields start at 0 and objects at null, so an unset code equals ERRORCODE.
     */
    public static final int ERRORCODE = 0;

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;

    private int closeAd;
    private int code;
    private String msg;

    private Map<String, String> obj;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored map itself, so changes made through the result show in this object.
     */
    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

}
