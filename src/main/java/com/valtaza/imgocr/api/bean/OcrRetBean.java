/*
 * A Word's text sits in a private field with only a getter here.
 */
package com.valtaza.imgocr.api.bean;

/** A recognition answer; each Word is one line of text. */
public class OcrRetBean {

    public static class Word {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
