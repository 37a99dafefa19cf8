package app.feed.model;

/**
 * A story category: its id, its title, and the id as the server also sends it (cate_id).
 */
public class StoryCategoryItem {
    private int id;
    private String title;
    private String cate_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCateId() {
        return cate_id;
    }
}
