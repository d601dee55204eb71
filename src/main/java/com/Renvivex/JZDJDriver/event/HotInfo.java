package com.Renvivex.JZDJDriver.event;

/**
 * One row of the activity list: a drawable resource, a title and a text.
 */
public class HotInfo {
    /**
     * img is a drawable resource id, not a URL, so it must be a valid R.drawable value.
     */
    public int img;
    public String title;
    public String content;

    public HotInfo(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
