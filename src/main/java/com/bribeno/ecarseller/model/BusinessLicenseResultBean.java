/*
 * Maps an OCR result for a business licence: words_result groups three named entries, each a
 * WordsBean wrapping one words string. Unlike the other answers here, it does not extend
 * BaseResponse, so it carries none of that class's fields.
 */
package com.bribeno.ecarseller.model;

/**
 * Business licence as read by the OCR service: each field holds the words found for it.
 */
public class BusinessLicenseResultBean {

    /**
     * Null when not set; each of the three entries inside can also be null, and so can their
     * words, so reads need a check at each level.
     */
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public static class WordsResultBean {

        private WordsBean 单位名称;
        private WordsBean 地址;
        private WordsBean 社会信用代码;

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public void set单位名称(WordsBean 单位名称) {
            this.单位名称 = 单位名称;
        }

        public WordsBean get地址() {
            return 地址;
        }

        public void set地址(WordsBean 地址) {
            this.地址 = 地址;
        }

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public void set社会信用代码(WordsBean 社会信用代码) {
            this.社会信用代码 = 社会信用代码;
        }
    }

    public static class WordsBean {

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
