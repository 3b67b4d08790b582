package renvovik.qoewrita.jun;

/**
 * Ids of the views that TestFragment looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int pickImage = R.id.pickImage;
    public static final int pickImages = R.id.pickImages;
    public static final int pickVideos = R.id.pickVideos;
    public static final int pickAudios = R.id.pickAudios;
}
