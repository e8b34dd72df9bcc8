package app.remote.models;

import java.io.Serializable;

/**
 * One slide of the home ads pager; a tap opens its link.
 */
public class HomeAd implements Serializable {

    private String id;
    private String name;
    private String image;
    private String link;

    public HomeAd(String id, String name, String image, String link) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
