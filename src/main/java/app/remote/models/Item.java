package app.remote.models;

import java.io.Serializable;

/**
 * A named row of the catalogue (artist, album, category, playlist or banner) with its images.
 * Serializable, since screens hand items on in Intent extras.
 */
public class Item implements Serializable {

    private String id;
    private String name;
    private String image;
    private String imageThumb;

    public Item(String id, String name, String image, String imageThumb) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.imageThumb = imageThumb;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
