/*
 * Immutable pairing of a card with an int position; the constructor sets both fields once.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card;

public final class MelteVioPosition {
    
    public final UbcMelteVio card;
    
    public final int position;
    
    public MelteVioPosition(UbcMelteVio card, int position) {
        this.card = card;
        this.position = position;
    }
    
}
