/*
 * LitePal-backed, serializable record with a Long id and eight string fields, read through getters
 * and written through setters that return this. A record is built either empty or from a title and
 * content, then filled in with chained setter calls.
 */
package renvovik.qoewrita.jun.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class GushiModel extends LitePalSupport implements Serializable {
    /**
     * Boxed Long, so the id is null rather than 0 until it is set.
     */
    private Long id;
    private String title;
    private String zuozhe;
    private String content;
    private String yiwen;
    private String zhushi;
    private String shangxi;
    private String chaodai;
    private String type;

    public String getChaodai() {
        return chaodai;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getShangxi() {
        return shangxi;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYiwen() {
        return yiwen;
    }

    public String getZhushi() {
        return zhushi;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    /**
     * Leaves every field null.
     */
    public GushiModel() {

    }

    /**
     * Each setter returns this, so values can be set in one expression such as new
     * GushiModel().setTitle(t).setType(k).setZuozhe(z).
     */
    public GushiModel setChaodai(String chaodai) {
        this.chaodai = chaodai;
        return this;
    }

    public GushiModel setContent(String content) {
        this.content = content;
        return this;
    }

    public GushiModel setId(Long id) {
        this.id = id;
        return this;
    }

    public GushiModel setShangxi(String shangxi) {
        this.shangxi = shangxi;
        return this;
    }

    public GushiModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public GushiModel setType(String type) {
        this.type = type;
        return this;
    }

    public GushiModel setYiwen(String yiwen) {
        this.yiwen = yiwen;
        return this;
    }

    public GushiModel setZhushi(String zhushi) {
        this.zhushi = zhushi;
        return this;
    }

    public GushiModel setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }

    /**
     * Sets only title and content; the id and the other six strings stay null.
     */
    public GushiModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

}
