package com.solrera.y2study.Model;

/**
 * Holds one question of a quiz set read from Firestore: the question, its four options and the
 * answer, which equals the text of the right option. toObject needs the empty constructor and the
 * setters.
 */
public class QuizModel {
    private String question,o1,o2,o3,o4,answer;

    public QuizModel() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getO1() {
        return o1;
    }

    public void setO1(String o1) {
        this.o1 = o1;
    }

    public String getO2() {
        return o2;
    }

    public void setO2(String o2) {
        this.o2 = o2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getO4() {
        return o4;
    }

    public void setO4(String o4) {
        this.o4 = o4;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
