package unnamed;

/**
 * One picture waiting in t_up_pic to be sent: the post it belongs to, its place there, and the
 * compressed image with its size.
 */
public class PendingArticle {
    public final int articleId;
    public final int floor;
    public final int postType;
    public final int imageIndex;
    public final byte[] imageData;
    public final int width;
    public final int height;

    public PendingArticle(int articleId, int floor, int postType, int imageIndex,
            byte[] imageData, int width, int height) {
        this.articleId = articleId;
        this.floor = floor;
        this.postType = postType;
        this.imageIndex = imageIndex;
        this.imageData = imageData;
        this.width = width;
        this.height = height;
    }
}
