package com.garraro.newlove22.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat lines of one tag ({@code type}), read from assets/huashu*.json. The {@code list} column is
 * stored as JSON through ContentConver.
 */
@Entity
public class ChatEntity {
    /**
     * Left null on insert so Room assigns the id; a boxed Integer is what lets "not set yet" be
     * null.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String type;
    private List<ListDTO> list;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /** One group of lines under a title. */
    public static class ListDTO {
        private String title;
        /**
         * Gson reads and writes this field under the JSON key "list", so the asset files must use
         * that key, not "listX".
         */
        @SerializedName("list")
        private List<ListData> listX;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListData> getListX() {
            return listX;
        }

        public void setListX(List<ListData> listX) {
            this.listX = listX;
        }

        /** One line; sex 1 is the man's line, 0 the woman's. */
        public static class ListData {
            /**
             * A line without a "sex" key keeps Gson's default of 0, so it counts as the woman's
             * line.
             */
            private int sex;
            private String text;

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
