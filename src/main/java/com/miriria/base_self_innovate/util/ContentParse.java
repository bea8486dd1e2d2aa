/*
 * Turns text containing [jump=N ext=N colorType=N]label[/jump] tags into clickable rich text. Four
 * extractors scan the same pattern, and each keys its map by the jump number. getRichText uses
 * three of those maps to replace each whole tag with its label, and gives the label a click span
 * from jumpClick. Tapping a label routes by its jump number, and every label is drawn in the app
 * color.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {
  /**
   * Groups: 1 is the jump number, 2 is ext, 3 is colorType and 4 is the label. The label is
   * matched lazily up to the first [/jump], and with no DOTALL flag it cannot cross a line break.
   */
  private static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?) colorType=(\\d+?)\\](.*?)\\[/jump]";
  private static final Pattern jumpPattern = Pattern.compile(JumpRegex);

  /**
   * id:colorType
   */
  public static @Nullable HashMap<Integer, String> getJumpColorTypes(String jumpContent) {
    // Returns null for blank input and an empty map when no tag matches. A repeated jump number
    // keeps the last tag's value, and a number too large for int makes parseInt throw.
    if (StringUtil.isBlank(jumpContent)) return null;
    Matcher matcher = jumpPattern.matcher(jumpContent);
    HashMap<Integer, String> stringMap = new HashMap<>();
    while (matcher.find()) {
      stringMap.put(Integer.parseInt(matcher.group(1)), matcher.group(3));
    }
    return stringMap;
  }

  /**
   * id:id
   */
  public static @Nullable HashMap<Integer, String> getJumpIds(String jumpContent) {
    if (StringUtil.isBlank(jumpContent)) return null;
    Matcher matcher = jumpPattern.matcher(jumpContent);
    HashMap<Integer, String> stringMap = new HashMap<>();
    while (matcher.find()) {
      // The value is the jump number's own digits, so callers can parse it back to the same int.
      stringMap.put(Integer.parseInt(matcher.group(1)), matcher.group(1));
    }
    return stringMap;
  }

  /**
   * id:text
   */
  public static @Nullable HashMap<Integer, String> getJumpTexts(String jumpContent) {
    if (StringUtil.isBlank(jumpContent)) return null;
    Matcher matcher = jumpPattern.matcher(jumpContent);
    HashMap<Integer, String> stringMap = new HashMap<>();
    while (matcher.find()) {
      stringMap.put(Integer.parseInt(matcher.group(1)), matcher.group(4));
    }
    return stringMap;
  }

  /**
   * id:whole matched tag
   */
  public static @Nullable HashMap<Integer, String> getWholeJump(String jumpContent) {
    if (StringUtil.isBlank(jumpContent)) return null;
    Matcher matcher = jumpPattern.matcher(jumpContent);
    HashMap<Integer, String> wholeJumpMap = new HashMap<>();
    while (matcher.find()) {
      // Group 0 is the full tag text, which getRichText searches for to find the range to replace.
      wholeJumpMap.put(Integer.parseInt(matcher.group(1)), matcher.group(0));
    }
    return wholeJumpMap;
  }

  public static boolean hasMatchJump(String jumpContent) {
    // Content must be non-null, because Pattern.matcher throws on null and this method has no
    // blank check of its own.
    Matcher matcher = jumpPattern.matcher(jumpContent);
    return matcher.find();
  }

  public static SpannableStringBuilder getRichText(Context context, String content) {
    if (StringUtil.isBlank(content)) return new SpannableStringBuilder("");
    SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
    if (hasMatchJump(content)) {
      Map<Integer, String> jumpMap = getJumpTexts(content);
      Map<Integer, String> jumpWholeMap = getWholeJump(content);
      Map<Integer, String> jumpIdMap = getJumpIds(content);
      LogUtil.d("jumpMap:" + GsonUtil.GsonToString(jumpMap));
      LogUtil.d("jumpWholeMap:" + GsonUtil.GsonToString(jumpWholeMap));
      LogUtil.d("jumpIdMap:" + GsonUtil.GsonToString(jumpIdMap));
      // Each pass searches the current text again, so earlier replacements never leave stale
      // offsets. Example: 'Read [jump=7 ext=0 colorType=1]terms[/jump]' becomes 'Read terms', with
      // 'terms' clickable and jumpType 7. Tags that share one jump number leave a single map
      // entry, so only one of them is replaced and the rest stay as raw tags.
      for (int id : jumpIdMap.keySet()) {
        SpannableStringBuilder builder = new SpannableStringBuilder(jumpMap.get(id));
        // The jump type is the id parsed back from getJumpIds, so it always equals id.
        builder.setSpan(jumpClick(id, context, Integer.parseInt(jumpIdMap.get(id))), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString = spannableString.replace(
            spannableString.toString().indexOf(jumpWholeMap.get(id)),
            spannableString.toString().indexOf(jumpWholeMap.get(id))
                + jumpWholeMap.get(id).length(),
            builder);
      }
    }
    return spannableString;
  }

  private static ClickableSpan jumpClick(int id, Context context, int jumpType) {

    return new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        LogUtil.e("id:" + id + "   jumpType:" + jumpType);
        // Only jump numbers 3, 7 and 8 navigate. 7 and 8 open the same route with type extra 0 or
        // 1, and any other number only logs.
        switch (jumpType) {
            case 3:
                ARouter.getInstance().build("/app/userinfo").navigation();
                break;
          case 7:
            ARouter.getInstance().build("/app/text").withInt("type", 0).navigation();
            break;
          case 8:
            ARouter.getInstance().build("/app/text").withInt("type", 1).navigation();
            break;
          default:
            break;
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link look: the label uses R.color.appColor and is never underlined.
        ds.setColor(context.getResources().getColor(R.color.appColor));
        ds.setUnderlineText(false);
      }
    };
  }
}
