/*
 * Draws a vertical index bar of letters and turns touches on it into list scrolling. setIndexs
 * copies the entries and requests layout. onMeasure then fits the fixed item height into the view
 * height, computing itemSpacing and topOffset, which onDraw and onTouchEvent both use to map
 * entries to y positions. Pressing or dragging over an entry shows its letter in the listener
 * host's hint view and scrolls the host contact list to the first contact with that letter. Any
 * other action hides the hint.
 */
package com.privevia.assemble.views.contact;

import kit.assemble.AppUtil;
import kit.assemble.util.Logger;
import kit.user.invite.InviteFlipListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.user.invite.fragment.ToInviteFragment;

import java.util.ArrayList;
import java.util.List;

public class SlideBarIconFontView extends View {
  /**
   * Fixed 16dp slot per entry; only itemSpacing and topOffset are recomputed on measure.
   */
  public float itemHeight;
  public float itemSpacing;
  public FlipListener flipListener;
  public List<IndexEntry> indexes = new ArrayList<>();
  public Paint paint = null;
  public int viewHeight;
  public float topOffset;

  public SlideBarIconFontView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.paint = new Paint(Paint.LINEAR_TEXT_FLAG);
    this.paint.setTextAlign(Paint.Align.CENTER);
    this.paint.setColor(Color.parseColor("#FF66C4"));
    this.paint.setAntiAlias(true);
    this.itemHeight = AppUtil.dpToPx(16);
    this.itemSpacing = AppUtil.dpToPx(8);
  }

  public List<IndexEntry> getIndexs() {
    return this.indexes;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(MotionEvent motionEvent) {
    Logger.log("onTouchEvent happened");
    float y = motionEvent.getY();
    float lettersHeight = this.indexes.size() * this.itemHeight;
    float spacingHeight = this.indexes.size() * this.itemSpacing;
    // Touches above the first slot (with one spacing of slack) or below the last slot are not
    // consumed.
    if (y < this.topOffset - this.itemSpacing || y > lettersHeight + spacingHeight + this.topOffset) {
      return false;
    }
    // Slot index from y, e.g. itemHeight 16, itemSpacing 8, topOffset 20 and y 70 give floor(50 /
    // 24) = 2.
    int index = (int) Math.floor((y - this.topOffset) / (this.itemHeight + this.itemSpacing));
    if (index < 0) {
      index = 0;
    }
    if (index > this.indexes.size() - 1) {
      index = this.indexes.size() - 1;
    }
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
      if (this.flipListener == null || index < 0) {
        return true;
      }
      String letter = this.indexes.get(index).letter;
      // The listener is cast to InviteFlipListener; its host supplies the hint view, the adapter
      // and the list.
      InviteFlipListener listener = (InviteFlipListener) this.flipListener;
      listener.host.letterHint.setVisibility(View.VISIBLE);
      listener.host.letterHint.setText(letter);
      List<ToInviteFragment.ContactEntry> contacts = listener.host.adapter.getDataList();
      int position = 0;
      // Linear search for the first contact whose letter equals the touched one, ending at -1 when
      // none does.
      while (true) {
        if (position >= contacts.size()) {
          position = -1;
          break;
        }
        String sortLetter = contacts.get(position).letter;
        if (!TextUtils.isEmpty(sortLetter) && TextUtils.equals(sortLetter, letter)) {
          break;
        }
        position++;
      }
      if (index != -1) {
        ((LinearLayoutManager) listener.host.contactList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
      }
      return true;
    } else if (this.flipListener != null) {
      ((InviteFlipListener) this.flipListener).host.letterHint.setVisibility(View.GONE);
      return true;
    } else {
      return true;
    }
  }

  public void setFlipListener(FlipListener flipListener) {
    this.flipListener = flipListener;
  }

  public void setIndexs(List<IndexEntry> list) {
    Logger.log("setIndexes");
    // The list is compared element by element; an equal list skips the copy and the relayout.
    if (!this.indexes.equals(list)) {
      this.indexes.clear();
      this.indexes.addAll(list);
      Logger.log("setIndexes:letters size:" + this.indexes.size());
      requestLayout();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    for (int i = 0; i < this.indexes.size(); i++) {
      IndexEntry indexEntry = this.indexes.get(i);
      this.paint.setTypeface(Typeface.DEFAULT_BOLD);
      this.paint.setTextSize(indexEntry.textSize);
      Rect rect = new Rect();
      this.paint.getTextBounds(this.indexes.get(i).letter, 0, this.indexes.get(i).letter.length(), rect);
      int right = getRight() - getLeft() - getPaddingRight();
      float x = (getPaddingLeft() + right) / 2;
      // Baseline y centres the glyph bounds in its slot: slot start plus half the item height plus
      // half the text height, shifted by topOffset.
      float yPos = (this.itemSpacing + this.itemHeight) * i + (int) (this.itemHeight / 2.0f + rect.height() / 2) + this.topOffset;
      Logger.log("index : " + i + ",yPos: " + yPos);
      canvas.drawText(this.indexes.get(i).letter, x, yPos, this.paint);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.viewHeight = getMeasuredHeight();
    getMeasuredWidth();
    this.itemSpacing = AppUtil.dpToPx(8);
    // The column needs n items plus n - 1 gaps; e.g. 20 entries of 16px in 400px need 320 + 19 * 8
    // = 472, so spacing shrinks to 80 / 19 ≈ 4.2 and the column starts at the top.
    if (this.itemHeight * this.indexes.size() + this.itemSpacing * (this.indexes.size() - 1) > this.viewHeight) {
      this.itemSpacing = (this.viewHeight - this.itemHeight * this.indexes.size()) / (this.indexes.size() - 1);
      this.topOffset = 0.0f;
      return;
    }
    // Otherwise the column is centred, e.g. 5 entries of 16px with 8px gaps in 200px give (200 -
    // 80 - 32) / 2 = 44.
    this.topOffset = (this.viewHeight - this.itemHeight * this.indexes.size() - this.itemSpacing * (this.indexes.size() - 1)) / 2.0f;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only viewHeight follows the new size; spacing and topOffset change on the next measure.
    this.viewHeight = h;
  }

  public interface FlipListener {
  }

  public static class IndexEntry {
    public String letter;
    /**
     * Applied per entry in onDraw, so letters can differ in size.
     */
    public int textSize;
  }
}
