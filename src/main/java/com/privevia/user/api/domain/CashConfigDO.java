/*
 * Holds a serializable cash configuration: an open flag, an integer rate and a list of cards that
 * each pair a cash amount with a gold coin amount.
 */
package com.privevia.user.api.domain;

import java.io.Serializable;
import java.util.List;

public class CashConfigDO implements Serializable {

    public boolean open;
    public int rate;
    public List<CashcardDO> list;

    public static class CashcardDO implements Serializable {
        private int cash;
        /**
         * UI selection state that starts false; it has no accessor and is read and written as a
         * public field.
         */
        public boolean isSelected = false;
        private int goldcoin;

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getGoldcoin() {
            return goldcoin;
        }

        public void setGoldcoin(int goldcoin) {
            this.goldcoin = goldcoin;
        }
    }
}
