// Stand-in for PatternLockView's utilities (com.andrognito.patternlockview:patternlockview 1.0.0 is
// not served), with the library's documented pattern encoding.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;
import java.util.List;

public final class PatternLockUtils {
  private PatternLockUtils() {
  }

  /** Each dot becomes the digit row * dotCount + column, in drawing order; null gives "". */
  public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
    if (pattern == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    for (PatternLockView.Dot dot : pattern) {
      builder.append(dot.getRow() * patternLockView.getDotCount() + dot.getColumn());
    }
    return builder.toString();
  }
}
