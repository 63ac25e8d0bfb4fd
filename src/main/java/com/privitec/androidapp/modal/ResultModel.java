/*
 * Plain holder for one question's result: its number, answer status and time taken, all kept as
 * strings. It has no Gson annotations and only the implicit no-argument constructor.
 */
package com.privitec.androidapp.modal;

public class ResultModel {

    private  String question_no;
    private  String answer_status;
    private  String time_taken;

    public String getQuestion_no() {
        return question_no;
    }

    public void setQuestion_no(String question_no) {
        this.question_no = question_no;
    }

    public String getAnswer_status() {
        return answer_status;
    }

    public void setAnswer_status(String answer_status) {
        this.answer_status = answer_status;
    }

    public String getTime_taken() {
        return time_taken;
    }

    public void setTime_taken(String time_taken) {
        this.time_taken = time_taken;
    }
}
