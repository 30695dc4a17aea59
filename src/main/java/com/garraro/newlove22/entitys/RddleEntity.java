/*
 * Room entity for one riddle-style row: a question, its answer and the classify string it is
 * grouped under.
 */
package com.garraro.newlove22.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RddleEntity {
    /**
     * The id is a boxed Integer, so a new row's id is null. Room treats a null autoGenerate key as
     * unset and assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String classify;
    private String question;
    private String answer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
