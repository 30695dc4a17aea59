/*
 * Room entity for one talk that is also Serializable, so TalkShowActivity can receive the whole
 * object as the "data" intent extra. That screen builds its page from it: the type goes to the
 * title bar, then the title, then each contentList entry in order. Text and image entries of
 * contentList are told apart by ContentDTO.type.
 */
package com.garraro.newlove22.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * One talk article. {@code contentList} is stored as JSON through ContentConver.
 */
@Entity
public class TalkEntity implements Serializable {
    /**
     * Boxed Integer, so a talk built from parsed data without an id stays null, and Room assigns
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String content;
    private String ct1;
    private String ct2;
    private String ct3;
    private String title;
    private String titleUrl;
    /**
     * When the entity is put into an intent, Java serialization walks this list and every
     * ContentDTO in it. That is why ContentDTO must stay Serializable: adding a field of a
     * non-serializable type would make putting the extra fail.
     */
    private List<ContentDTO> contentList;
    /**
     * Shown as the title-bar text in TalkShowActivity. It is not used there to pick a layout.
     */
    private String type;
    private String watch;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCt1() {
        return ct1;
    }

    public void setCt1(String ct1) {
        this.ct1 = ct1;
    }

    public String getCt2() {
        return ct2;
    }

    public void setCt2(String ct2) {
        this.ct2 = ct2;
    }

    public String getCt3() {
        return ct3;
    }

    public void setCt3(String ct3) {
        this.ct3 = ct3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public List<ContentDTO> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentDTO> contentList) {
        this.contentList = contentList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    /** One entry of a talk: type "0" is text, "1" an image url; {@code ct} holds either. */
    public static class ContentDTO implements Serializable {
        /**
         * TalkShowActivity compares this with the string "1" via "1".equals. Any other value, null
         * included, renders ct as a text row.
         */
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }
    }
}
