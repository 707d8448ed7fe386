package com.ralsatec.official.entity;

import java.io.Serializable;

/**
 * A recommended game; travels to its detail page in the arguments bundle.
 */
public class GameInfo implements Serializable {
    /**
     * Serializable so it can travel in a Bundle; every field added here must be serializable too.
     */
    public String name;
    public String iconUrl;
    public String type;
    public String introduction;
    public String coverUrl;
    public String videoUrl;
    public String videoCoverUrl;
    /** Comma-separated image addresses. */
    public String previewImageUrls;
    public String packageName;
    public String downloadUrl;
}
