package com.lanmeRel.model;

/**
 * A row of the navigation drawer: its title, a second line of text and an image resource id.
 */
public class Feed {

    private final String title;
    private final String text;
    private final int image;

    public Feed(String title, String text, int image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
