package com.talmetec;

import android.view.animation.Animation;

class AnimationCompletionListener implements Animation.AnimationListener {
    
    final AdViewHolder owner;
    final int position;

    AnimationCompletionListener(AdViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }
     
    @Override
    public void onAnimationStart(Animation animation) {
        
    }
     
    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.onAnimationFinished(this.position);
    }
 
    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
