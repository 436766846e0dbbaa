/*
 * Receives the outcome of a share: success, failure with a message, or cancellation.
 * DefaultShareCallback does nothing for all three, so a subclass can override just the ones it
 * uses.
 */
package com.privevia.share;

public interface ShareCallback {
    void onSuccess();

    void onFailure(String msg);

    void onCanceled();

    class DefaultShareCallback implements ShareCallback {

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailure(String msg) {

        }

        @Override
        public void onCanceled() {

        }

    }
}
