// Stand-in for Umeng's UMWeb: a shared link with title, thumbnail and description.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public UMImage getThumb() { return thumb; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
