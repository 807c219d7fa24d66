package com.galdaren.model;

/**
 * Placeholder review data. The promotion video screen and the product ratings adapter only declare
 * fields of these types and never fill them.
 */
public class staticjson {

    public static class ReviewStatic {

        private int reviewStart;
        private String message;

        public int getReviewStart() {
            return reviewStart;
        }

        public String getMessage() {
            return message;
        }
    }
}
