package app.feed.model;

/**
 * A story category: a() is its id, b() its title, c() the id as the server also sends it.
 */
public class StoryCategoryItem {
    private int id;
    private String title;
    private String cate_id;

    public int a() {
        return id;
    }

    public String b() {
        return title;
    }

    public String c() {
        return cate_id;
    }
}
