package app.remote.models;

import java.util.ArrayList;

/**
 * A home banner; it carries its own songs, which SongByCatActivity lists as they came.
 */
public class Banner extends Item {

    private String sortInfo;
    private String totalSongs;
    private ArrayList<Song> songs;

    public Banner(String id, String name, String image, String sortInfo, String totalSongs, ArrayList<Song> songs) {
        super(id, name, image, image);
        this.sortInfo = sortInfo;
        this.totalSongs = totalSongs;
        this.songs = songs;
    }

    public ArrayList<Song> getSongs() {
        return songs;
    }
}
