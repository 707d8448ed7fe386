package org.cyritra.bloc.third.domain;

/**
 * What a community share sends: a title, a text and a link.
 */
public class ShareContent {
    private String title;
    private String text;
    /**
     * Optional; when empty only the text is sent. The title is used as both the sheet title and
     * the subject.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
