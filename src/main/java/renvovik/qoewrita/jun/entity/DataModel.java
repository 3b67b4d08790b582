/*
 * LitePal-backed, serializable record with a public title and image string.
 */
package renvovik.qoewrita.jun.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    public String title;
    public String image;
}
