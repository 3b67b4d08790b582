/*
 * LitePal-backed, serializable record with a Long id and four strings; getters read them and each
 * setter returns this so calls chain. No constructor is declared, so the implicit no-argument one
 * leaves every field null.
 */
package renvovik.qoewrita.jun.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RenvoVikModel extends LitePalSupport implements Serializable {

    /**
     * Boxed, so an unset id is null rather than 0.
     */
    private Long id;
    private String title;
    private String type;
    private String miaoshu;
    private String content;


    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Returning this lets a record be built as new
     * RenvoVikModel().setTitle(a).setType(b).setContent(c).
     */
    public RenvoVikModel setContent(String content) {
        this.content = content;
        return this;
    }

    public RenvoVikModel setId(Long id) {
        this.id = id;
        return this;
    }

    public RenvoVikModel setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
        return this;
    }

    public RenvoVikModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public RenvoVikModel setType(String type) {
        this.type = type;
        return this;
    }

}
