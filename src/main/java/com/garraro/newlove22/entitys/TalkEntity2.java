package com.garraro.newlove22.entitys;

import java.util.List;

/** The shape of the "恋爱话术" data set: a title and its content entries. */
public class TalkEntity2 {
    /**
     * Not a Room entity. Its entries reuse TalkEntity.ContentDTO, so both data sets share one
     * entry shape.
     */
    private String title;
    private List<TalkEntity.ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TalkEntity.ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<TalkEntity.ContentDTO> content) {
        this.content = content;
    }
}
