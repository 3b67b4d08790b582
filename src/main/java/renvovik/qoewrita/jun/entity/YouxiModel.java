package renvovik.qoewrita.jun.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal-backed record of nine public string fields, including score, which is held as text.
 */
public class YouxiModel extends LitePalSupport {
    public String image;
    public String title;
    public String sysId;
    public String yunyingshang;
    public String renqi;
    public String score;
    public String huamian;
    public String biaoqian;
    public String type;
}
