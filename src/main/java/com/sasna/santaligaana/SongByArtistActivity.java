package com.sasna.santaligaana;

/**
 * The songs of one artist; HomeFragment also hands the artist itself in the "item" extra.
 */
public class SongByArtistActivity extends SongByCatActivity {
}
