/*
 * Room entity for one image row, Serializable so it can travel between screens as an intent extra.
 * InitDataPresenter fills the table by parsing assets/wallpaper.json with Gson straight into a
 * list of these objects. Gson matches JSON keys to field names, not to the getters, so a renamed
 * field stops receiving its JSON value. Keys absent from the JSON leave the field null, false or
 * 0.
 */
package com.garraro.newlove22.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One image of the wallpaper, head icon or emoticon screens; {@code classes} holds the category
 * that WallpaperDao.selectRandomByClasses matches. Passed between screens as an intent extra.
 */
@Entity
public class WallpaperEntity implements Serializable {
    /**
     * Boxed Integer: rows parsed without an id keep null, and Room numbers them on insert. A JSON
     * id, if present, is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String classes;
    private String classesUrl;
    private String kind;
    private String name;
    private String url;
    private String picture;
    private String imgUrl;
    private String banner;
    private String src;
    private String collectNum;
    /**
     * Gson sets this only when the JSON has a "collect" key; otherwise it stays false.
     */
    private boolean collect;
    private String type;
    /**
     * The field keeps its "is" prefix while the accessors are isBrowseRecords and
     * setBrowseRecords. Gson reads the JSON key "isBrowseRecords" by this field name.
     */
    private boolean isBrowseRecords;
    /**
     * Same naming as isBrowseRecords: the field is isDownLoad, and the setter is setDownLoad.
     */
    private boolean isDownLoad;
    /**
     * A primitive long, so a row that was never given a time holds 0 rather than null.
     */
    private long downLoadTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getClassesUrl() {
        return classesUrl;
    }

    public void setClassesUrl(String classesUrl) {
        this.classesUrl = classesUrl;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isBrowseRecords() {
        return isBrowseRecords;
    }

    public void setBrowseRecords(boolean browseRecords) {
        isBrowseRecords = browseRecords;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public long getDownLoadTime() {
        return downLoadTime;
    }

    public void setDownLoadTime(long downLoadTime) {
        this.downLoadTime = downLoadTime;
    }
}
