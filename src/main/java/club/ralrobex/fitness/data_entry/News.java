package club.ralrobex.fitness.data_entry;

import androidx.annotation.Nullable;

/**
 * A news item of the dashboard, built from a push message's title, text and image.
 */
public class News {
    private String title = "";
    private String body = "";
    @Nullable
    private String imageUrl;

    public News init(String title, String body, @Nullable String imageUrl) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
