package com.ralsatec.official.entity;

/**
 * A game as the recent-games and game-gift replies give it.
 */
public class GameDetail {
    /**
     * Plain public fields with no parsing of their own; any field may be null until set.
     */
    public String gameName;
    public String iconUrl;
    public String descr1;
    public String descr2;
    public String downUrl;
    public String gid;
    public String videoUrl;
    public String videoCoverUrl;
    public String gameTime;
    public String gameIcon;
}
