/*
 * Holds one quiz set as a uid and a set number; SetActivity fills one per Firestore document
 * through toObject, using the empty constructor and setters.
 */
package com.solrera.y2study.Model;

public class SetModel {
    private String uid,setNumber;

    public SetModel() {
    }

    public SetModel(String uid, String setNumber) {
        this.uid = uid;
        this.setNumber = setNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSetNumber() {
        return setNumber;
    }

    public void setSetNumber(String setNumber) {
        this.setNumber = setNumber;
    }
}
