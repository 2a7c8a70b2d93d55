// Stand-in for PatternLockView (com.andrognito.patternlockview:patternlockview 1.0.0 is not
// served): a 3x3 grid of dots the user connects by dragging a finger; listeners get
// onStarted/onProgress/onComplete/onCleared, and the view mode colours the drawn pattern.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
  /**
   * Fixed at 3 here, so getDotCount and Dot ids always assume a 3x3 grid; the library's view reads
   * its dot count from the dotCount XML attribute instead.
   */
  private static final int DOT_COUNT = 3;
  /**
   * Fixed colours here; the library takes its normal, correct and wrong state colours from XML
   * attributes.
   */
  private static final int COLOR_DOT = Color.GRAY;
  private static final int COLOR_CORRECT = Color.WHITE;
  private static final int COLOR_WRONG = Color.RED;

  public @interface PatternViewMode {
    int CORRECT = 0;
    int AUTO_DRAW = 1;
    int WRONG = 2;
  }

  /** One dot of the grid; its id is row * dotCount + column. */
  public static class Dot {
    private final int row;
    private final int column;

    Dot(int row, int column) {
      this.row = row;
      this.column = column;
    }

    public int getId() {
      return row * DOT_COUNT + column;
    }

    public int getRow() {
      return row;
    }

    public int getColumn() {
      return column;
    }
  }

  private final Dot[][] dots = new Dot[DOT_COUNT][DOT_COUNT];
  private final List<Dot> pattern = new ArrayList<>();
  private final List<PatternLockViewListener> listeners = new ArrayList<>();
  private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int viewMode = PatternViewMode.CORRECT;
  private boolean inProgress;
  private float fingerX;
  private float fingerY;

  public PatternLockView(Context context) {
    this(context, null);
  }

  /**
   * attrs goes only to View in this stub, unlike the library, which reads its styling attributes
   * (dot sizes, path width, colours) from it.
   */
  public PatternLockView(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (int row = 0; row < DOT_COUNT; row++) {
      for (int column = 0; column < DOT_COUNT; column++) {
        dots[row][column] = new Dot(row, column);
      }
    }
    pathPaint.setStyle(Paint.Style.STROKE);
    pathPaint.setStrokeCap(Paint.Cap.ROUND);
    pathPaint.setStrokeJoin(Paint.Join.ROUND);
  }

  public int getDotCount() {
    return DOT_COUNT;
  }

  public void addPatternLockListener(PatternLockViewListener listener) {
    listeners.add(listener);
  }

  public void removePatternLockListener(PatternLockViewListener listener) {
    listeners.remove(listener);
  }

  public void setViewMode(@PatternViewMode int viewMode) {
    this.viewMode = viewMode;
    invalidate();
  }

  /** Removes the drawn pattern, goes back to CORRECT mode and tells the listeners. */
  public void clearPattern() {
    pattern.clear();
    inProgress = false;
    viewMode = PatternViewMode.CORRECT;
    invalidate();
    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
      listener.onCleared();
    }
  }

  private float cellWidth() {
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
  }

  private float cellHeight() {
    return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
  }

  private float centerX(int column) {
    return getPaddingLeft() + cellWidth() * (column + 0.5f);
  }

  private float centerY(int row) {
    return getPaddingTop() + cellHeight() * (row + 0.5f);
  }

  private float dotRadius() {
    return Math.min(cellWidth(), cellHeight()) * 0.12f;
  }

  /** The dot whose touch area (40% of a cell around its centre) holds the point, or null. */
  private Dot dotAt(float x, float y) {
    float hitRadius = Math.min(cellWidth(), cellHeight()) * 0.4f;
    for (int row = 0; row < DOT_COUNT; row++) {
      for (int column = 0; column < DOT_COUNT; column++) {
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        if (dx * dx + dy * dy <= hitRadius * hitRadius) {
          return dots[row][column];
        }
      }
    }
    return null;
  }

  private void addDot(Dot dot) {
    if (!pattern.isEmpty()) {
      // A straight move over a dot in between (e.g. 0 -> 2) takes that dot too.
      Dot last = pattern.get(pattern.size() - 1);
      int dRow = dot.row - last.row;
      int dColumn = dot.column - last.column;
      if ((dRow % 2 == 0) && (dColumn % 2 == 0)) {
        Dot middle = dots[last.row + dRow / 2][last.column + dColumn / 2];
        if (!pattern.contains(middle)) {
          pattern.add(middle);
        }
      }
    }
    pattern.add(dot);
    List<Dot> progress = new ArrayList<>(pattern);
    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
      listener.onProgress(progress);
    }
  }

  private void handleMove(float x, float y) {
    fingerX = x;
    fingerY = y;
    Dot dot = dotAt(x, y);
    if (dot != null && !pattern.contains(dot)) {
      if (!inProgress) {
        inProgress = true;
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
          listener.onStarted();
        }
      }
      addDot(dot);
    }
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!pattern.isEmpty()) {
          clearPattern();
        }
        viewMode = PatternViewMode.CORRECT;
        inProgress = false;
        handleMove(event.getX(), event.getY());
        return true;
      case MotionEvent.ACTION_MOVE:
        for (int i = 0; i < event.getHistorySize(); i++) {
          handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        handleMove(event.getX(), event.getY());
        return true;
      case MotionEvent.ACTION_UP:
        handleMove(event.getX(), event.getY());
        if (inProgress) {
          inProgress = false;
          List<Dot> complete = new ArrayList<>(pattern);
          for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onComplete(complete);
          }
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_CANCEL:
        clearPattern();
        return true;
      default:
        return false;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int selectedColor = viewMode == PatternViewMode.WRONG ? COLOR_WRONG : COLOR_CORRECT;
    float radius = dotRadius();
    pathPaint.setColor(selectedColor);
    pathPaint.setStrokeWidth(radius * 0.6f);
    for (int i = 1; i < pattern.size(); i++) {
      Dot from = pattern.get(i - 1);
      Dot to = pattern.get(i);
      canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
    }
    if (inProgress && !pattern.isEmpty()) {
      Dot last = pattern.get(pattern.size() - 1);
      canvas.drawLine(centerX(last.column), centerY(last.row), fingerX, fingerY, pathPaint);
    }
    for (int row = 0; row < DOT_COUNT; row++) {
      for (int column = 0; column < DOT_COUNT; column++) {
        boolean selected = pattern.contains(dots[row][column]);
        dotPaint.setColor(selected ? selectedColor : COLOR_DOT);
        canvas.drawCircle(centerX(column), centerY(row), selected ? radius * 1.5f : radius, dotPaint);
      }
    }
  }
}
