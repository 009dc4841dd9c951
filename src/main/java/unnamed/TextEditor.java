/*
 * Keeps the editing state of one text field: a caret offset (caretLine) and a fixed selection end
 * (anchorOffset) into the TextBuffer document, a scroll offset into a view of viewWidth by
 * viewHeight, a character filter (charMode), length and line limits, and blink and click counters.
 * Each edit follows one path: deleteSelection, then a TextBuffer insert or delete, then
 * setCaretPosition, clampCaret and notifyChanged. setCaretPosition clamps both ends, resets the
 * blink, calls scrollToCaret (which ends in setScrollOffset) when the caret moves, and fires
 * selectionListener. Until a StyleBinding has been applied and set the updating flag,
 * setCaretPosition and setScrollOffset store values unclamped, clampCaret enforces no limits, and
 * mouse presses map to offset 0. Many methods are near-identical instance, static and Alt copies
 * that share this path.
 */
package unnamed;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

// Integer fields are stored multiplied by a fixed constant; every read multiplies by the inverse.
// The trailing int/byte/short parameters are check values that must match the expected constant.
public class TextEditor {
   /**
    * Values 0, 1 and 2 match the cases of the selectionMode switch in mouseDrag: characters,
    * whitespace-delimited words, newline-delimited lines.
    */
   static final int SELECT_CHARS = 0;
   /**
    * The selection end that stays put while the caret moves. When it equals the caret value the
    * selection is empty and isCaretAtStart returns false.
    */
   int anchorOffset;
   /**
    * Offset saved by a plain or word press in mouseSelect. Extended presses and drags measure the
    * selection from here, separately from anchorOffset, so a word or line drag can recompute the
    * unit around the first press.
    */
   int anchorPosition;
   static final int SELECT_LINES = 2;
   static final int SELECT_WORDS = 1;
   /**
    * A second buffer that gets the same style and wrap width as document and is filled through
    * setHintText. Caret motion, selection and edits in the shown paths act on document, not on
    * this buffer.
    */
   TextBuffer hintBuffer;
   /**
    * Ticks the caret is shown, then hidden, in each blink cycle.
    */
   static final int BLINK_HALF_PERIOD = 30;
   /**
    * The largest alignment on either axis, ALIGN_END.
    */
   static final int MAX_ALIGNMENT = 2;
   /**
    * The edited text. The caret, the anchor, the word and line bounds and each delete range are
    * offsets into this buffer.
    */
   TextBuffer document = new TextBuffer();
   public static final int ALIGN_START = 0;
   /**
    * Can only become true while enabled holds, because setFocused and setEnabledFlag AND the
    * request with enabled. Caret visibility and mouse drags check it.
    */
   boolean focused;
   static final int ALIGN_CENTER = 1;
   /**
    * Blink counter that tick advances modulo 2 * BLINK_HALF_PERIOD. setCaretPosition sets it back
    * to 0 whenever the caret moves, so the caret is drawn right after each move.
    */
   int blinkTick;
   /**
    * Stays false until applyStyle or one of its copies runs. While false, setCaretPosition and
    * setScrollOffset store values unchecked, clampCaret enforces nothing, and mouseSelect maps
    * each press to offset 0.
    */
   boolean updating;
   /**
    * Character limit that clampCaret enforces by deleting everything from this offset to the end
    * of document.
    */
   int maxLength;
   /**
    * Unit used by drags after a press: characters, words or newline-delimited lines, matching the
    * SELECT_ constants once decoded.
    */
   int selectionMode;
   /**
    * Filter chosen for isCharAllowed: 1 alphanumeric, 2 alphabetic, 3 digits, 4 digits plus k, m
    * and b. Any other value accepts every character.
    */
   int charMode;
   /**
    * Visible width used for the horizontal scroll limit, for the scrollToCaret box and for the
    * horizontal alignment of content.
    */
   int viewWidth;
   static final int ALIGN_END = 2;
   boolean enabled;
   /**
    * Set to a start value on each plain press and counted down by tick. While it is above zero, a
    * second press on the same offset is treated as a repeat click in mouseSelect.
    */
   int clickCount;
   /**
    * Passed as the third argument of each TextBuffer insert and insertString call.
    */
   int rowHeight;
   int scrollX;
   int scrollY;
   int viewHeight;
   /**
    * Holds the caret's offset into document, the moving end of the selection. Motion code compares
    * it with TextBuffer.length and passes it to deleteAt and insert.
    */
   int caretLine;
   /**
    * Written only by setMarker and setY, and read back by getCharOffsetStatic and getY. No other
    * shown code uses it.
    */
   int markerPosition;
   /**
    * Called by notifyChanged after content edits and by the fireChange copies. It is set only
    * through setListenerStatic.
    */
   ChangeListener changeListener;
   /**
    * Called by setCaretPosition whenever either selection end changes. Several setters
    * (setChangeListener, setListener, setListenerAlt) assign this field.
    */
   ChangeListener selectionListener;

   /**
    * Moves the caret to the offset TextBuffer.offsetLines gives for one line below it. Nothing
    * happens when the caret already sits at the end of document.
    */
   public void moveDown(boolean select, int token) {
      try {
         if(this.caretLine * -178140633 < TextBuffer.length(this.document, -347746545)) {
            if(token != -680518357) {
               throw new IllegalStateException();
            }

            // moveCaret with select keeps the anchor and extends the selection; without it both
            // ends collapse onto the new offset.
            this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, 1, (byte)0), select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bb(" + ')');
      }
   }

   /**
    * Returns whether the focused flag changed. A request for focus while enabled is false leaves
    * focus off, and losing focus collapses the selection.
    */
   public boolean setFocused(boolean focus, int token) {
      try {
         // Focus is only granted while the field is enabled, so setFocused(true) on a disabled
         // field sets focused to false.
         boolean newFocus = focus && this.enabled;
         boolean changed;
         if(newFocus != this.focused) {
            if(token != 1485355144) {
               throw new IllegalStateException();
            }

            changed = true;
         } else {
            changed = false;
         }

         this.focused = newFocus;
         if(!this.focused) {
            if(token != 1485355144) {
               throw new IllegalStateException();
            }

            // Collapses the selection onto the caret so an unfocused field keeps no selection.
            // This fires selectionListener when the anchor differed from the caret.
            this.setCaretPosition(this.caretLine * -178140633, this.caretLine * -178140633, 825251314);
         }

         return changed;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.at(" + ')');
      }
   }

   /**
    * Replaces document with the filtered text and returns true, or returns false when text already
    * equals the current content. The comparison uses the unfiltered text, so input that differs
    * only in characters the filter drops still rewrites the buffer.
    */
   public boolean setText(String text, int token) {
      try {
         if(!this.document.getText((byte)-1).equals(text)) {
            if(token <= -1695883077) {
               throw new IllegalStateException();
            }

            // Filtering by charMode makes stored text obey the same rule as typed characters. For
            // example, with charMode 3 the text "a1b2" is stored as "12".
            String filtered = this.filterPrintable(text, (byte)90);
            TextBuffer.setText(this.document, filtered, -238156366);
            // Passing the current anchor and caret back in clamps them to the new length. For
            // example, a caret at 10 becomes 4 after a four-character text is set, once updating
            // is true.
            this.setCaretPosition(1141616381 * this.anchorOffset, this.caretLine * -178140633, 757924577);
            // Content size changed, so the current scroll offset is re-clamped to the new content
            // width and height.
            this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -1625581989);
            // Enforces maxLength and the line limit on the new text. It runs before notifyChanged
            // so the listener sees the trimmed result.
            this.clampCaret((byte)30);
            this.notifyChanged((byte)4);
            return true;
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.an(" + ')');
      }
   }

   /**
    * Replaces the hint text as given: no filter, no caret update and no listener call. It returns
    * true whenever it completes.
    */
   boolean setHintText(String text, int token) {
      try {
         TextBuffer.setText(this.hintBuffer, text, -238156366);
         return true;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ae(" + ')');
      }
   }

   /**
    * Applies the style to both buffers, sets updating, and then re-runs scroll and caret clamping
    * under the new layout. It returns true on the first application or when scroll, selection or
    * limits changed anything.
    */
   boolean applyStyle(StyleBinding style, byte token) {
      try {
         boolean first;
         if(!this.updating) {
            if(token == 1) {
               throw new IllegalStateException();
            }

            first = true;
         } else {
            first = false;
         }

         this.document.applyStyle(style, (short)356);
         this.hintBuffer.applyStyle(style, (short)6337);
         // updating must be set before the two calls below, otherwise setScrollOffset and
         // setCaretPosition would take their unclamped branch and skip the clamping this step
         // needs.
         this.updating = true;
         // The non-short-circuit | makes both setScrollOffset and setCaretPosition run even when
         // first is already true.
         boolean changed = first | this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -1386185463) | this.setCaretPosition(this.anchorOffset * 1141616381, -178140633 * this.caretLine, -1334233889);
         // The new style can change line layout and so the line count, which may make clampCaret
         // cut text. Listeners are told only when it did.
         if(this.clampCaret((byte)113)) {
            if(token == 1) {
               throw new IllegalStateException();
            }

            this.notifyChanged((byte)4);
            changed = true;
         }

         return changed;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.aj(" + ')');
      }
   }

   /**
    * Returns the decoded maxLength, the character limit clampCaret applies.
    */
   public int getLimit(byte token) {
      try {
         return -751218173 * this.maxLength;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cc(" + ')');
      }
   }

   /**
    * Finds the whitespace-delimited word around position as [start, end). It scans left until the
    * character before the index is a space, tab or newline, and right until the character at the
    * index is one. Example with "ab cd": position 4 gives [3,5), and position 2 gives [0,2), the
    * word to its left.
    */
   public static IntPair findWordBounds(TextEditor editor, int position) {
      // end defaults to the document length and start to 0, so a word that reaches either end of
      // the text stops there.
      int length = TextBuffer.length(editor.document, -2072004656);
      int start = 0;
      int end = length;

      int index;
      for(index = position; index > 0; --index) {
         if(isWhitespaceStatic(editor, editor.document.glyphAt(index - 1, (byte)112).character, 541943073)) {
            start = index;
            break;
         }
      }

      for(index = position; index < length; ++index) {
         if(isWhitespaceStatic(editor, editor.document.glyphAt(index, (byte)78).character, 737029607)) {
            end = index;
            break;
         }
      }

      return new IntPair(start, end);
   }

   /**
    * Sets the wrap width of document and hintBuffer together so both lay out alike, then
    * re-enforces limits because rewrapping can change the line count.
    */
   public boolean setPosition(int width, int token) {
      try {
         // A negative width is stored as Integer.MAX_VALUE, which the comparison and both buffers
         // then receive.
         if(width < 0) {
            width = Integer.MAX_VALUE;
         }

         boolean result = width == this.document.getWrapWidth((short)16256);
         this.document.setWrapWidth(width, -369216879);
         this.hintBuffer.setWrapWidth(width, 1071605755);
         // clampCaret may cut lines that rewrapping pushed past the line limit. notifyChanged
         // fires only in that case.
         if(this.clampCaret((byte)3)) {
            if(token == 2006518972) {
               throw new IllegalStateException();
            }

            this.notifyChanged((byte)4);
            result = true;
         }

         return result;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.aw(" + ')');
      }
   }

   /**
    * The caret shows while the field is focused and the blink counter is in the first half of its
    * cycle. For example, ticks 0 to 29 show it and ticks 30 to 59 hide it.
    */
   public boolean isCaretVisible() {
      return isFocused(this, (byte)0) && this.blinkTick * 480497051 % (2 * BLINK_HALF_PERIOD) < BLINK_HALF_PERIOD;
   }

   public static void moveLeftStatic(TextEditor editor, boolean select, int token) {
      if(editor == null) {
         editor.moveLeftAlt2(select, token);
      }

      try {
         // isCaretAtStart returns true when caret and anchor differ. A non-empty selection with no
         // select therefore collapses to its left end instead of stepping.
         if(editor.isCaretAtStart(1339616614) && !select) {
            if(token >= 605996841) {
               throw new IllegalStateException();
            }

            // Math.min picks the lower of anchor and caret. For example, a selection from 7 back
            // to 3 collapses to 3.
            editor.moveCaret(Math.min(editor.anchorOffset * 1141616381, editor.caretLine * -178140633), select, (short)512);
         } else if(-178140633 * editor.caretLine > 0) {
            if(token >= 605996841) {
               throw new IllegalStateException();
            }

            // Steps back one offset. The guard above keeps the caret from going below 0.
            editor.moveCaret(-178140633 * editor.caretLine - 1, select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bo(" + ')');
      }
   }

   /**
    * Returns the decoded anchorOffset, the fixed end of the selection.
    */
   public int getColumn(byte token) {
      try {
         return this.anchorOffset * 1141616381;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ce(" + ')');
      }
   }

   /**
    * Before a style is applied, it stores x and y as given and returns false. Afterwards, it
    * clamps each axis to 0 through content size minus view size plus a margin, and returns true if
    * either offset changed.
    */
   public boolean setScrollOffset(int x, int y, int token) {
      try {
         if(!this.isModifiable((byte)9)) {
            if(token >= -239574448) {
               throw new IllegalStateException();
            }

            // No clamping on this branch, so negative or oversized offsets are kept until the next
            // call after updating is set.
            this.scrollX = -968175669 * x;
            this.scrollY = y * -1568195015;
            return false;
         } else {
            int oldX = -1159242269 * this.scrollX;
            int oldY = this.scrollY * 1144344585;
            // The +2 lets the view scroll two units past the content's right edge. Example:
            // content width 300 and view width 100 give maxX 202; content narrower than the view
            // gives a negative value, which Math.max turns into 0.
            int maxX = Math.max(0, this.document.getContentWidth(-434302836) - -669313229 * this.viewWidth + 2);
            // Vertical limit with a margin of 1. Example: content height 200 and view height 150
            // give maxY 51.
            int maxY = Math.max(0, this.document.getContentHeight((byte)46) - 940467603 * this.viewHeight + 1);
            // Example with maxX 202: a request of 250 stores 202 and a request of -5 stores 0.
            this.scrollX = Math.max(0, Math.min(maxX, x)) * -968175669;
            this.scrollY = Math.max(0, Math.min(maxY, y)) * -1568195015;
            // Compares the decoded new values with the old ones. Clamping alone can make a call
            // with unchanged arguments report a change.
            if(oldX == this.scrollX * -1159242269) {
               if(oldY == 1144344585 * this.scrollY) {
                  return false;
               }

               if(token >= -239574448) {
                  throw new IllegalStateException();
               }
            }

            return true;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.au(" + ')');
      }
   }

   /**
    * Both alignments must lie in 0..MAX_ALIGNMENT. Then the result of TextBuffer.setAlignment is
    * returned. An out-of-range value on either axis returns false without touching document.
    */
   public boolean isValidCell(int horizontal, int vertical, int token) {
      try {
         int valid = 1;
         if(horizontal >= 0) {
            if(token >= -1180684731) {
               throw new IllegalStateException();
            }

            if(horizontal > MAX_ALIGNMENT) {
               if(token >= -1180684731) {
                  throw new IllegalStateException();
               }

               valid = 0;
            }
         } else {
            valid = 0;
         }

         if(vertical >= 0) {
            if(token >= -1180684731) {
               throw new IllegalStateException();
            }

            if(vertical > MAX_ALIGNMENT) {
               if(token >= -1180684731) {
                  throw new IllegalStateException();
               }

               valid = 0;
            }
         } else {
            valid = 0;
         }

         if(valid != 0) {
            if(token >= -1180684731) {
               throw new IllegalStateException();
            } else {
               // Only document is realigned here; hintBuffer keeps its alignment.
               return TextBuffer.setAlignment(this.document, horizontal, vertical, -922358963);
            }
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.az(" + ')');
      }
   }

   /**
    * Returns document.getMaxLines, the line limit clampCaret enforces, not the current number of
    * lines.
    */
   public int getLineCount(int token) {
      try {
         return this.document.getMaxLines(-1180180008);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ck(" + ')');
      }
   }

   /**
    * Replaces the selection with one allowed character and moves the caret past it. A rejected
    * character leaves document unchanged, and the method still returns true.
    */
   public boolean typeChar(int character, int token) {
      try {
         if(this.isCharAllowed(character, -945420230)) {
            if(token <= 1371052334) {
               throw new IllegalStateException();
            }

            // The selection is removed first so the character replaces it and the caret already
            // marks the insertion point.
            deleteSelection(this, 1189133353);
            // Inserts at the caret offset. The Replacement that comes back supplies the caret
            // position used below.
            Replacement result = this.document.insert((char)character, -178140633 * this.caretLine, this.rowHeight * -1011709939, (byte)-105);
            // Both ends get the same position, so the selection is empty after typing.
            this.setCaretPosition(result.position((byte)-87), result.position((byte)0), 66778916);
            // A character typed at the limit can be cut again here when the text now exceeds
            // maxLength or the line limit.
            this.clampCaret((byte)119);
            this.notifyChanged((byte)4);
         }

         return true;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ac(" + ')');
      }
   }

   /**
    * Deletes the selection, or else the character before the caret. Nothing happens at offset 0
    * with an empty selection.
    */
   public void backspace(byte token) {
      try {
         if(!deleteSelection(this, -28547448)) {
            if(token <= 20) {
               throw new IllegalStateException();
            }

            if(-178140633 * this.caretLine > 0) {
               if(token <= 20) {
                  throw new IllegalStateException();
               }

               // The offset passed is caret minus one. The offset deleteAt returns becomes both
               // the caret and the anchor.
               int position = this.document.deleteAt(this.caretLine * -178140633 - 1, (byte)21);
               // notifyChanged fires before setCaretPosition, so changeListener runs while the
               // caret fields still hold their values from before the deletion.
               this.notifyChanged((byte)4);
               this.setCaretPosition(position, position, -1301938843);
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ab(" + ')');
      }
   }

   /**
    * Deletes the selection, or else the character at the caret. Nothing happens at the end of
    * document.
    */
   public void deleteForward(int token) {
      try {
         if(!deleteSelection(this, -277951456)) {
            if(token <= 1889823193) {
               throw new IllegalStateException();
            }

            if(-178140633 * this.caretLine < TextBuffer.length(this.document, -300896797)) {
               if(token <= 1889823193) {
                  throw new IllegalStateException();
               }

               // Forward delete passes the caret offset itself, where backspace passes caret minus
               // one.
               int position = this.document.deleteAt(-178140633 * this.caretLine, (byte)21);
               this.notifyChanged((byte)4);
               this.setCaretPosition(position, position, -1704287399);
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ax(" + ')');
      }
   }

   /**
    * Number of whole lines that fit in the view, by integer division. Example: viewHeight 100 and
    * line height 12 give 8. A line height of 0 throws ArithmeticException, which the catch hands
    * to ExceptionWrapper.wrap.
    */
   int getPageLines(int token) {
      try {
         return this.viewHeight * 940467603 / this.document.getLineHeight((byte)-32);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cj(" + ')');
      }
   }

   /**
    * Moves to offset 0; with select the anchor stays, so the selection then runs from the anchor
    * to the start.
    */
   public void moveToStart(boolean select) {
      this.moveCaret(0, select, (short)512);
   }

   /**
    * The single point that changes the selection. It clamps both ends to the document length,
    * reports whether either end changed, resets the blink and scrolls when the caret moved, and
    * fires selectionListener on any change.
    */
   public boolean setCaretPosition(int anchor, int caret, int token) {
      try {
         // Before a style is applied, the values are stored as given with no clamping, no
         // scrolling and no listener call, and the result is false.
         if(!this.isModifiable((byte)9)) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            this.anchorOffset = 1857445461 * anchor;
            this.caretLine = 688457111 * caret;
            return false;
         }

         // Only the upper bound is enforced: a value above the length becomes the length. Example:
         // length 5 and a call with anchor 8 and caret 2 store anchor 5 and caret 2. Negative
         // values pass through.
         if(anchor > TextBuffer.length(this.document, -198914825)) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            anchor = TextBuffer.length(this.document, 385164401);
         }

         if(caret > TextBuffer.length(this.document, -1354110037)) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            caret = TextBuffer.length(this.document, -1445845708);
         }

         boolean changed;
         if(1141616381 * this.anchorOffset == anchor) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            if(-178140633 * this.caretLine == caret) {
               changed = false;
            } else {
               if(token == -1615601984) {
                  throw new IllegalStateException();
               }

               changed = true;
            }
         } else {
            changed = true;
         }

         // The anchor is stored on each call, but the caret only when it differs, because a caret
         // change has side effects: blink reset and scrolling.
         this.anchorOffset = anchor * 1857445461;
         if(this.caretLine * -178140633 != caret) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            this.caretLine = caret * 688457111;
            // Resetting to 0 puts the blink at the start of its visible half, so the caret shows
            // right after it moves.
            this.blinkTick = 0;
            // The new caret value is stored first because scrollToCaret reads caretLine to place
            // the view.
            this.scrollToCaret((byte)96);
         }

         // selectionListener fires for any change of either end. changeListener is not called here;
         // edits call notifyChanged themselves.
         if(changed) {
            if(token == -1615601984) {
               throw new IllegalStateException();
            }

            if(null != this.selectionListener) {
               if(token == -1615601984) {
                  throw new IllegalStateException();
               }

               this.selectionListener.onChange((byte)0);
            }
         }

         return changed;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.am(" + ')');
      }
   }

   /**
    * Reads the focused flag of the given editor.
    */
   public static boolean isFocused(TextEditor editor, byte token) {
      if(editor == null) {
         editor.isModifiableAlt(token);
      }

      try {
         return editor.focused;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bq(" + ')');
      }
   }

   /**
    * Moves to the start of the newline-delimited line containing the caret. With select the anchor
    * stays put.
    */
   public void moveToLineStart(boolean select, int token) {
      try {
         this.moveCaret(((Integer)findLineBounds(this, -178140633 * this.caretLine, (byte)0).first).intValue(), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ao(" + ')');
      }
   }

   /**
    * Moves to the end of the caret's line, the offset of its newline or the end of document.
    */
   public void moveToLineEnd(boolean select, int token) {
      try {
         this.moveCaret(((Integer)findLineBounds(this, this.caretLine * -178140633, (byte)0).second).intValue(), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.aa(" + ')');
      }
   }

   /**
    * Same motion as moveToStart: offset 0.
    */
   public void moveToTop(boolean select, int token) {
      try {
         this.moveCaret(0, select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.aq(" + ')');
      }
   }

   /**
    * Returns the decoded markerPosition on the non-null path.
    */
   public static int getCharOffsetStatic(TextEditor editor, byte token) {
      if(editor == null) {
         return editor.getCharOffset(token);
      } else {
         try {
            return editor.markerPosition * -2025484615;
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.cs(" + ')');
         }
      }
   }

   /**
    * With a non-empty selection and no select, collapses to the selection's right end. Otherwise
    * advances the caret one offset, up to the document length.
    */
   public void moveRight(boolean select, int token) {
      try {
         if(this.isCaretAtStart(1339616614)) {
            if(token != -327983032) {
               throw new IllegalStateException();
            }

            if(!select) {
               if(token != -327983032) {
                  return;
               }

               // Math.max picks the higher end. For example, a selection from 3 to 7 collapses to
               // 7.
               this.moveCaret(Math.max(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
               return;
            }
         }

         // The caret stops at the document length, so this step does nothing at the end.
         if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1446088853)) {
            if(token != -327983032) {
               throw new IllegalStateException();
            }

            this.moveCaret(1 + -178140633 * this.caretLine, select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bg(" + ')');
      }
   }

   /**
    * Moves to the start of the word that holds the character before the caret, a word-left step.
    * Example with "ab cd": a caret at 5 goes to 3, and a caret at 3 goes to 0 because the space is
    * skipped.
    */
   public void moveUp(boolean select, int token) {
      try {
         if(this.caretLine * -178140633 > 0) {
            if(token != -900931832) {
               throw new IllegalStateException();
            }

            this.moveCaret(((Integer)this.getWordBounds(this.caretLine * -178140633 - 1, -2097813214).first).intValue(), select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bs(" + ')');
      }
   }

   /**
    * Passes the value to document.setColor; no editor state changes.
    */
   public void setSelectionLength(int value) {
      this.document.setColor(value, 1914933652);
   }

   public static void moveCaretStatic(TextEditor editor, boolean select, byte token) {
      if(editor == null) {
         editor.moveRightAlt8(select, token);
      } else {
         try {
            // Moves one line up using offsetLines with -1, only when the caret is past offset 0.
            if(editor.caretLine * -178140633 > 0) {
               if(token <= 0) {
                  return;
               }

               editor.moveCaret(editor.document.offsetLines(-178140633 * editor.caretLine, -1, (byte)0), select, (short)512);
            }

         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.bk(" + ')');
         }
      }
   }

   /**
    * Acts only on a non-empty selection: the text is put on the clipboard first, then deleted from
    * document.
    */
   public void cutText(Clipboard clipboard, byte token) {
      try {
         if(this.isCaretAtStart(1339616614)) {
            this.copySelection(clipboard, (byte)-100);
            deleteSelection(this, 813788580);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.by(" + ')');
      }
   }

   /**
    * Same as moveRight without a check value: collapses a selection to its right end or steps one
    * offset forward.
    */
   public void moveRightEnd(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.max(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine < TextBuffer.length(this.document, 1009172921)) {
         this.moveCaret(1 + -178140633 * this.caretLine, select, (short)512);
      }

   }

   /**
    * Moves down by getPageLines lines through offsetLines. The move is skipped only when the caret
    * is already at the end of document.
    */
   public void moveDownLine(boolean select, int token) {
      try {
         if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1016584772)) {
            int pageLines = this.getPageLines(-607126278);
            this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, pageLines, (byte)0), select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bm(" + ')');
      }
   }

   /**
    * Keeps the caret's x from the location of the range from 0 to the caret, and moves to the
    * offset TextBuffer.positionAt returns at that x on the bottom edge of the view (scrollY plus
    * viewHeight).
    */
   public void moveToCaretColumn(boolean select, byte token) {
      try {
         IntPair point = this.document.range(0, this.caretLine * -178140633, -1761248826).location(726888077);
         this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.first).intValue(), 1144344585 * this.scrollY + 940467603 * this.viewHeight, (byte)29), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bt(" + ')');
      }
   }

   /**
    * Word-right step: moves to the end of the word holding the character after the caret. Example
    * with "ab cd": a caret at 2 goes to 5, and a caret at 0 goes to 2.
    */
   public void moveNextLine(boolean select) {
      if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1617619145)) {
         this.moveCaret(((Integer)this.getWordBounds(1 + -178140633 * this.caretLine, -1033459276).second).intValue(), select, (short)512);
      }

   }

   /**
    * Copies the text between anchor and caret to the clipboard with no owner. An empty range or
    * empty text leaves the clipboard unchanged.
    */
   public void copySelection(Clipboard clipboard, byte token) {
      try {
         TextRange range = this.document.range(this.anchorOffset * 1141616381, this.caretLine * -178140633, -2048975258);
         if(!range.isEmpty(-2146031385)) {
            String text = TextRange.text(range, (byte)59);
            if(!text.isEmpty()) {
               if(token >= 12) {
                  throw new IllegalStateException();
               }

               clipboard.setContents(new StringSelection(text), null);
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bi(" + ')');
      }
   }

   /**
    * Deletes from the caret to the end of the word at the caret when no selection was removed.
    * Example with "ab cd": a caret at 3 deletes [3,5), leaving "ab ".
    */
   public void deleteNextWord(int token) {
      try {
         if(!deleteSelection(this, -372442858) && -178140633 * this.caretLine < TextBuffer.length(this.document, 228320351)) {
            if(token <= 486301751) {
               throw new IllegalStateException();
            }

            IntPair bounds = this.getWordBounds(this.caretLine * -178140633, -1900756551);
            // The offset deleteRange returns becomes both the anchor and the caret.
            int position = TextBuffer.deleteRange(this.document, this.caretLine * -178140633, ((Integer)bounds.second).intValue(), 2036214745);
            this.notifyChanged((byte)4);
            this.setCaretPosition(position, position, 296468061);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ah(" + ')');
      }
   }

   /**
    * Returns false and changes nothing when the selection is empty. Otherwise it deletes the
    * selected text, notifies changeListener and collapses the caret. Most edits call it first and
    * do their own step only when it returns false.
    */
   public static boolean deleteSelection(TextEditor editor, int token) {
      if(editor == null) {
         editor.isCaretAtStartAlt2(token);
      }

      try {
         if(!editor.isCaretAtStart(1339616614)) {
            if(token <= -393460967) {
               throw new IllegalStateException();
            }

            return false;
         } else {
            // The two ends are passed in selection order, so the anchor may be the larger one. The
            // offset deleteRange returns becomes the collapsed caret.
            int position = TextBuffer.deleteRange(editor.document, 1141616381 * editor.anchorOffset, -178140633 * editor.caretLine, 2036214745);
            editor.notifyChanged((byte)4);
            editor.setCaretPosition(position, position, -1254782047);
            return true;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.al(" + ')');
      }
   }

   /**
    * Despite its name, it sets the view width and height. It returns true when the size changed or
    * the scroll offset had to be re-clamped.
    */
   public boolean setSelectionRange(int width, int height, int token) {
      try {
         boolean changed;
         if(-669313229 * this.viewWidth == width) {
            if(token <= 327716789) {
               throw new IllegalStateException();
            }

            if(height == 940467603 * this.viewHeight) {
               changed = false;
            } else {
               if(token <= 327716789) {
                  throw new IllegalStateException();
               }

               changed = true;
            }
         } else {
            changed = true;
         }

         // Both sizes are stored before the scroll re-clamp, because setScrollOffset reads them to
         // compute its limits.
         this.viewWidth = width * -427115525;
         this.viewHeight = height * 15040667;
         // A larger view lowers the scroll limit. Example: content height 200 and view height
         // rising from 50 to 150 drop maxY from 151 to 51, so a scrollY of 100 becomes 51.
         return changed | this.setScrollOffset(-1159242269 * this.scrollX, this.scrollY * 1144344585, -2146767072);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ak(" + ')');
      }
   }

   /**
    * Same steps as typeChar without a check value. It returns true even when the character is
    * rejected.
    */
   public boolean insertChar(int character) {
      if(this.isCharAllowed(character, -945420230)) {
         deleteSelection(this, 69906268);
         Replacement result = this.document.insert((char)character, -178140633 * this.caretLine, this.rowHeight * -1011709939, (byte)-30);
         this.setCaretPosition(result.position((byte)-15), result.position((byte)-88), 946973497);
         this.clampCaret((byte)33);
         this.notifyChanged((byte)4);
      }

      return true;
   }

   /**
    * Returns the live document, not a copy. Changes made through it bypass clampCaret and the
    * listeners.
    */
   public TextBuffer getDocument() {
      return this.document;
   }

   /**
    * Sets selectionListener, the one setCaretPosition calls when either end moves.
    */
   public void setChangeListener(ChangeListener listener, byte token) {
      try {
         this.selectionListener = listener;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.br(" + ')');
      }
   }

   /**
    * Returns hintBuffer itself.
    */
   public TextBuffer getHintBuffer(int token) {
      try {
         return this.hintBuffer;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bl(" + ')');
      }
   }

   /**
    * Selects all text: anchor at 0 and caret at the document length, which scrolls to the end.
    */
   public void moveToStartSelect() {
      this.setCaretPosition(0, TextBuffer.length(this.document, 1017793974), 1158087105);
   }

   /**
    * Returns the enabled flag, which limits whether focus can be granted.
    */
   public boolean isEditable(int token) {
      try {
         return this.enabled;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bx(" + ')');
      }
   }

   /**
    * Same test as isCaretVisible, with a check value: focused and in the visible half of the blink
    * cycle.
    */
   public boolean isCaretShown(int token) {
      try {
         if(isFocused(this, (byte)0)) {
            if(token != -1987300362) {
               throw new IllegalStateException();
            }

            if(this.blinkTick * 480497051 % (2 * BLINK_HALF_PERIOD) < BLINK_HALF_PERIOD) {
               if(token != -1987300362) {
                  throw new IllegalStateException();
               }

               return true;
            }
         }

         return false;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bv(" + ')');
      }
   }

   /**
    * Sets the character limit and enforces it at once. Example: limit 3 on "hello" leaves "hel"
    * and moves a caret at 5 to 3. It returns true only when text was cut.
    */
   public boolean setMaxLengthAlt(int length) {
      this.maxLength = length * -2139658069;
      if(this.clampCaret((byte)125)) {
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   public void scrollVertical(int token) {
      try {
         this.scrollY = Math.min(Math.max(0, this.document.getContentHeight((byte)46) - 940467603 * this.viewHeight), this.scrollY * 1144344585 + this.document.getLineHeight((byte)-81)) * -1568195015;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bn(" + ')');
      }
   }

   /**
    * Lowers scrollY by one line height, stopping at 0. Unlike setScrollOffset it does not check
    * updating.
    */
   public void scrollDownOne() {
      this.scrollY = Math.max(0, 1144344585 * this.scrollY - this.document.getLineHeight((byte)21)) * -1568195015;
   }

   public static void moveToEndStatic(TextEditor editor, boolean select) {
      // Moves to the start of the caret's newline-delimited line, taking the first bound.
      editor.moveCaret(((Integer)findLineBounds(editor, -178140633 * editor.caretLine, (byte)0).first).intValue(), select, (short)512);
   }

   /**
    * Static copy of setScrollOffset without a check value: unclamped before a style is applied,
    * clamped with margins 2 and 1 afterwards.
    */
   public static boolean setScrollOffsetStatic(TextEditor editor, int x, int y) {
      if(editor == null) {
         editor.getDocumentAlt(x);
      }

      if(!editor.isModifiable((byte)-67)) {
         editor.scrollX = -968175669 * x;
         editor.scrollY = y * -1568195015;
         return false;
      } else {
         int oldX = -1159242269 * editor.scrollX;
         int oldY = editor.scrollY * 1144344585;
         int maxX = Math.max(0, editor.document.getContentWidth(-434302836) - -669313229 * editor.viewWidth + 2);
         int maxY = Math.max(0, editor.document.getContentHeight((byte)46) - 940467603 * editor.viewHeight + 1);
         editor.scrollX = Math.max(0, Math.min(maxX, x)) * -968175669;
         editor.scrollY = Math.max(0, Math.min(maxY, y)) * -1568195015;
         return oldX != editor.scrollX * -1159242269 || oldY != 1144344585 * editor.scrollY;
      }
   }

   /**
    * Returns the decoded horizontal scroll offset.
    */
   public int getSelectionStart(byte token) {
      try {
         return this.scrollX * -1159242269;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ct(" + ')');
      }
   }

   /**
    * Returns the decoded vertical scroll offset.
    */
   public int getScrollY(int token) {
      try {
         return 1144344585 * this.scrollY;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cm(" + ')');
      }
   }

   /**
    * Decides whether one character may enter document under the current charMode. Typing, paste,
    * text setters and filterPrintable all use it, and any mode other than 1 to 4 accepts
    * everything.
    */
   boolean isCharAllowed(int value, int token) {
      try {
         switch(this.charMode * 1818353789) {
         case 1:
            // Mode 1 gives the decision to AlphanumericChars.accepts. Each value is narrowed to a
            // char first, so code points above 0xFFFF are truncated.
            return AlphanumericChars.accepts((char)value, 1836679532);
         case 2:
            return AlphabeticChars.accepts((char)value, (short)1722);
         case 3:
            return NumericChars.isDigit((char)value, 270022791);
         case 4: {
            // Digits plus the letters k, m and b in either case.
            char c = (char)value;
            if(NumericChars.isDigit(c, -1915305695)) {
               if(token != -945420230) {
                  throw new IllegalStateException();
               }

               return true;
            }

            if('k' != c) {
               if(token != -945420230) {
                  throw new IllegalStateException();
               }

               if(c != 'K') {
                  if(token != -945420230) {
                     throw new IllegalStateException();
                  }

                  if(c != 'm') {
                     if(token != -945420230) {
                        throw new IllegalStateException();
                     }

                     if('M' != c) {
                        if(token != -945420230) {
                           throw new IllegalStateException();
                        }

                        if('b' != c) {
                           if(c != 'B') {
                              return false;
                           }

                           if(token != -945420230) {
                              throw new IllegalStateException();
                           }
                        }
                     }
                  }
               }
            }

            return true;
         }
         default:
            return true;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.dw(" + ')');
      }
   }

   /**
    * Inserts clipboard text at the caret in place of the selection, after filtering it by
    * charMode. Nothing happens when the clipboard has no string flavor.
    */
   public void paste(Clipboard clipboard) {
      // The null requestor is allowed by Clipboard.getContents.
      Transferable contents = clipboard.getContents(null);
      if(contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
         try {
            // getTransferData can throw UnsupportedFlavorException or IOException. Those and any
            // RuntimeException are caught below and ignored, so a failed paste raises no error.
            String text = this.filterPrintable((String)contents.getTransferData(DataFlavor.stringFlavor), (byte)15);
            deleteSelection(this, -69460205);
            // insertString receives the whole filtered string at once. The Replacement gives the
            // caret position after it.
            Replacement result = this.document.insertString(text, this.caretLine * -178140633, -1011709939 * this.rowHeight, -1335903508);
            this.setCaretPosition(result.position((byte)-6), result.position((byte)-33), -32152716);
            // Pasted text can push document past maxLength or the line limit, so clampCaret may
            // cut part of it.
            this.clampCaret((byte)65);
            this.notifyChanged((byte)4);
         } catch (Exception e) {
         }
      }

   }

   /**
    * Same steps as paste, including the charMode filter despite the name.
    */
   public void pasteRaw(Clipboard clipboard) {
      Transferable contents = clipboard.getContents(null);
      if(contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
         try {
            String text = this.filterPrintable((String)contents.getTransferData(DataFlavor.stringFlavor), (byte)71);
            deleteSelection(this, 2004234159);
            Replacement result = this.document.insertString(text, this.caretLine * -178140633, -1011709939 * this.rowHeight, 1751400305);
            this.setCaretPosition(result.position((byte)1), result.position((byte)-117), -1307989783);
            this.clampCaret((byte)22);
            this.notifyChanged((byte)4);
         } catch (Exception e) {
         }
      }

   }

   /**
    * Stores the position in markerPosition; no other state changes.
    */
   public void setMarker(int position, short token) {
      try {
         this.markerPosition = position * 563353481;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cn(" + ')');
      }
   }

   /**
    * Returns TextBuffer.getVisibleLines for document, not a character count.
    */
   public int getTextLength(int token) {
      try {
         return TextBuffer.getVisibleLines(this.document, 720263077);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.co(" + ')');
      }
   }

   /**
    * Sets document line spacing. The rowHeight field passed to insert is left as is.
    */
   public void setRowHeight(int value, byte token) {
      try {
         this.document.setLineSpacing(value, 1668865275);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cx(" + ')');
      }
   }

   /**
    * One line down through offsetLines, the same motion as moveDown without a check value.
    */
   public void moveRightLine(boolean select) {
      if(this.caretLine * -178140633 < TextBuffer.length(this.document, -347586917)) {
         this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, 1, (byte)0), select, (short)512);
      }

   }

   /**
    * Returns document.getMaxWidth.
    */
   public int getMaxWidth(int token) {
      try {
         return this.document.getMaxWidth(-1166813539);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cp(" + ')');
      }
   }

   /**
    * Passes the value to TextBuffer.setFlags on document only.
    */
   public void setAlignment(int value, int token) {
      try {
         TextBuffer.setFlags(this.document, value, -19585918);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cd(" + ')');
      }
   }

   public static void scrollStep(TextEditor editor) {
      if(editor == null) {
         editor.deleteHintForward();
      }

      // Scrolls up one line height, stopping at 0, with no updating check. The editor must not be
      // null here.
      editor.scrollY = Math.max(0, 1144344585 * editor.scrollY - editor.document.getLineHeight((byte)48)) * -1568195015;
   }

   /**
    * True when the line limit, not the current text, allows more than one line.
    */
   public boolean hasMultipleLines(int token) {
      try {
         return this.getLineCount(-1661104908) > 1;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cz(" + ')');
      }
   }

   /**
    * Static copy of applyStyle without a check value: styles both buffers, sets updating,
    * re-clamps scroll and caret, then enforces limits.
    */
   public static boolean applyBindingStatic(TextEditor editor, StyleBinding style) {
      if(editor == null) {
         return editor.applyBindingAlt2(style);
      } else {
         boolean first = !editor.updating;
         editor.document.applyStyle(style, (short)10701);
         editor.hintBuffer.applyStyle(style, (short)-16549);
         editor.updating = true;
         boolean changed = first | editor.setScrollOffset(-1159242269 * editor.scrollX, 1144344585 * editor.scrollY, -1262070937) | editor.setCaretPosition(editor.anchorOffset * 1141616381, -178140633 * editor.caretLine, -336453619);
         if(editor.clampCaret((byte)125)) {
            editor.notifyChanged((byte)4);
            changed = true;
         }

         return changed;
      }
   }

   /**
    * Keeps, in order, only the characters isCharAllowed accepts. Example: charMode 3 turns "a1b2"
    * into "12". Empty input gives an empty string.
    */
   String filterPrintable(String text, byte token) {
      try {
         // Sized to the input length, which the output cannot exceed.
         StringBuilder builder = new StringBuilder(text.length());

         for(int i = 0; i < text.length(); ++i) {
            if(token <= 1) {
               throw new IllegalStateException();
            }

            char c = text.charAt(i);
            if(this.isCharAllowed(c, -945420230)) {
               if(token <= 1) {
                  throw new IllegalStateException();
               }

               builder.append(c);
            }
         }

         return builder.toString();
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cf(" + ')');
      }
   }

   /**
    * Instance copy of findWordBounds: [start, end) of the whitespace-delimited word around
    * position. Example with "ab cd": position 4 gives [3,5). Word motion, word deletion and word
    * selection all use this copy.
    */
   IntPair getWordBounds(int position, int token) {
      try {
         int length = TextBuffer.length(this.document, -1708259926);
         int start = 0;
         int end = length;

         int index;
         // The left scan checks the character before each index, so a caret just after a space
         // stops there: position 3 in "ab cd" gives start 3.
         for(index = position; index > 0; --index) {
            if(!isWhitespaceStatic(this, this.document.glyphAt(index - 1, (byte)27).character, 1109300748)) {
               continue;
            }

            if(token >= 0xFF00) {
               throw new IllegalStateException();
            }

            start = index;
            break;
         }

         index = position;

         while(true) {
            if(index >= length) {
               break;
            }

            if(token >= 0xFF00) {
               throw new IllegalStateException();
            }

            // The right scan stops on the first space, tab or newline at or after position, so a
            // position on whitespace gives an empty end there.
            if(!isWhitespaceStatic(this, this.document.glyphAt(index, (byte)24).character, -945425636)) {
               ++index;
            } else {
               if(token >= 0xFF00) {
                  throw new IllegalStateException();
               }

               end = index;
               break;
            }
         }

         return new IntPair(start, end);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cq(" + ')');
      }
   }

   /**
    * Enforces the character limit, then the line limit, and re-clamps the selection if text was
    * cut. It does nothing before a style is applied, and it returns true only when text was
    * removed.
    */
   boolean clampCaret(byte token) {
      try {
         if(!this.isModifiable((byte)-120)) {
            return false;
         } else {
            boolean changed = false;
            // Example: maxLength 3 and length 5 delete [3,5).
            if(TextBuffer.length(this.document, 60263366) > -751218173 * this.maxLength) {
               if(token <= 0) {
                  throw new IllegalStateException();
               }

               TextBuffer.deleteRange(this.document, -751218173 * this.maxLength, TextBuffer.length(this.document, -2062841723), 2036214745);
               changed = true;
            }

            // getLineCount returns the line limit, while TextBuffer.lineCount gives the current
            // line count of document.
            int maxLines = this.getLineCount(-421502796);
            if(TextBuffer.lineCount(this.document, -1836721085) > maxLines) {
               // Cuts from one before the offset offsetLines returns for maxLines lines after 0,
               // through the end of document.
               int cut = this.document.offsetLines(0, maxLines, (byte)0) - 1;
               TextBuffer.deleteRange(this.document, cut, TextBuffer.length(this.document, 775550435), 2036214745);
               changed = true;
            }

            if(changed) {
               if(token <= 0) {
                  throw new IllegalStateException();
               }

               // Both ends may now point past the shortened text, so each is lowered to the new
               // length before being applied.
               int caret = this.caretLine * -178140633;
               int anchor = this.anchorOffset * 1141616381;
               int length = TextBuffer.length(this.document, -1240508642);
               if(-178140633 * this.caretLine > length) {
                  if(token <= 0) {
                     throw new IllegalStateException();
                  }

                  caret = length;
               }

               if(this.anchorOffset * 1141616381 > length) {
                  if(token <= 0) {
                     throw new IllegalStateException();
                  }

                  anchor = length;
               }

               // Going through setCaretPosition rather than the fields fires selectionListener and
               // rescrolls when the caret moved.
               this.setCaretPosition(anchor, caret, -830627141);
            }

            return changed;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cw(" + ')');
      }
   }

   /**
    * Keyboard motions funnel through here. With select only the caret moves and the anchor stays;
    * without it both ends go to position, so any selection is dropped.
    */
   void moveCaret(int position, boolean select, short token) {
      try {
         if(select) {
            if(token != 512) {
               throw new IllegalStateException();
            }

            // The anchor is passed back unchanged, so selectionListener fires only when the caret
            // actually moved.
            this.setCaretPosition(1141616381 * this.anchorOffset, position, -770329033);
         } else {
            this.setCaretPosition(position, position, -18964315);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cr(" + ')');
      }
   }

   /**
    * Starts enabled, unfocused, with no style applied, an empty selection at 0 and a zero-sized
    * view. maxLength and rowHeight get preset stored values, and both buffers get line spacing 1.
    */
   TextEditor() {
      this.hintBuffer = new TextBuffer();
      this.focused = false;
      this.enabled = true;
      this.blinkTick = 0;
      this.updating = false;
      this.markerPosition = 0;
      this.selectionMode = 0;
      this.charMode = 0;
      this.caretLine = 0;
      this.anchorOffset = 0;
      this.anchorPosition = 0;
      this.clickCount = 0;
      this.rowHeight = -2044790469;
      this.maxLength = -7825579;
      this.viewWidth = 0;
      this.viewHeight = 0;
      this.scrollX = 0;
      this.scrollY = 0;
      // document is created by its field initializer before this body runs, so it can be
      // configured here alongside hintBuffer.
      this.document.setLineSpacing(1, 1296003357);
      this.hintBuffer.setLineSpacing(1, 1364813365);
   }

   /**
    * Scrolls just enough to keep a box around the caret inside the view. The box comes from the
    * location of the text range from 0 to the caret.
    */
   void scrollToCaret(byte token) {
      try {
         IntPair point = this.document.range(0, -178140633 * this.caretLine, -1799060057).location(726888077);
         int lineHeight = this.document.getLineHeight((byte)-10);
         // Keep a margin of 10 horizontally and 3 vertically around the caret.
         int left = ((Integer)point.first).intValue() - 10;
         // Example: caret x 95, scrollX 0, view width 100. Then left is 85 and right is 105, which
         // exceeds 100, so newX becomes 5.
         int right = 20 + left;
         int top = ((Integer)point.second).intValue() - 3;
         // bottom adds the line height plus 6, leaving 3 above and 3 below the caret's line.
         int bottom = 6 + top + lineHeight;
         int viewLeft = this.scrollX * -1159242269;
         int viewRight = -669313229 * this.viewWidth + viewLeft;
         int viewTop = this.scrollY * 1144344585;
         int viewBottom = viewTop + 940467603 * this.viewHeight;
         int newX = this.scrollX * -1159242269;
         int newY = 1144344585 * this.scrollY;
         // The left edge is checked first, so a box wider than the view aligns to its left side.
         if(left < viewLeft) {
            if(token <= 1) {
               throw new IllegalStateException();
            }

            newX = left;
         } else if(right > viewRight) {
            if(token <= 1) {
               throw new IllegalStateException();
            }

            newX = right - this.viewWidth * -669313229;
         }

         // The top edge wins over the bottom in the same way when the box is taller than the view.
         if(top < viewTop) {
            if(token <= 1) {
               throw new IllegalStateException();
            }

            newY = top;
         } else if(bottom > viewBottom) {
            if(token <= 1) {
               return;
            }

            newY = bottom - this.viewHeight * 940467603;
         }

         // setScrollOffset still clamps the result to the content range, so the caret box may stay
         // partly outside near the content edges.
         this.setScrollOffset(newX, newY, -405349247);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ca(" + ')');
      }
   }

   /**
    * Calls changeListener when one is set. Each content edit in this class ends here.
    */
   void notifyChanged(byte token) {
      try {
         if(null != this.changeListener) {
            if(token != 4) {
               return;
            }

            this.changeListener.onChange((byte)0);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.dd(" + ')');
      }
   }

   /**
    * Returns the live document, the same object as getDocument.
    */
   public TextBuffer getContent() {
      return this.document;
   }

   /**
    * Asks document for its aligned x and y within the view size. The mouse handlers subtract this
    * origin to map view points onto text.
    */
   IntPair getVisibleOrigin(int token) {
      try {
         int x = TextBuffer.alignX(this.document, this.viewWidth * -669313229, (byte)-86);
         int y = this.document.alignY(940467603 * this.viewHeight, -364225098);
         return new IntPair(x, y);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.dv(" + ')');
      }
   }

   /**
    * Returns the current wrap width of document.
    */
   public int getMaxPosition(int token) {
      try {
         return this.document.getWrapWidth((short)16256);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cb(" + ')');
      }
   }

   /**
    * Calls changeListener when set, the same as notifyChanged without a check value.
    */
   void fireChange() {
      if(null != this.changeListener) {
         this.changeListener.onChange((byte)0);
      }

   }

   public static void setPositionStatic(TextEditor editor, int value, int token) {
      if(editor == null) {
         editor.setPositionAlt4(value, value);
      } else {
         try {
            // Passes the value to document.setColor.
            editor.document.setColor(value, 1091899234);
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.ad(" + ')');
         }
      }
   }

   /**
    * Same as setFocused without a check value. Losing focus collapses the selection onto the
    * caret.
    */
   public boolean setEnabledFlag(boolean focus) {
      boolean newFocus = focus && this.enabled;
      boolean changed = newFocus != this.focused;
      this.focused = newFocus;
      if(!this.focused) {
         this.setCaretPosition(-178140633 * this.caretLine, -178140633 * this.caretLine, -1454713457);
      }

      return changed;
   }

   /**
    * Returns updating, which turns true once a style has been applied.
    */
   public boolean isModified() {
      return this.updating;
   }

   /**
    * Disabling also removes focus. Enabling leaves focus as it was, which stays false after a
    * disable until focus is set again.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.focused = enabled && this.focused;
   }

   /**
    * Same as setEnabled.
    */
   public void setEnabledAlt(boolean enabled) {
      this.enabled = enabled;
      this.focused = enabled && this.focused;
   }

   /**
    * Deletes the selection, or else from the caret to the end of the word at the caret, the same
    * as deleteNextWord.
    */
   public void deleteSelectionAlt() {
      if(!deleteSelection(this, -26088963) && -178140633 * this.caretLine < TextBuffer.length(this.document, -1335459468)) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633, -70184242);
         int position = TextBuffer.deleteRange(this.document, this.caretLine * -178140633, ((Integer)bounds.second).intValue(), 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -341850460);
      }

   }

   /**
    * Same as setText without a check value: filter, replace, re-clamp caret and scroll, enforce
    * limits, notify.
    */
   public boolean setTextIfChanged(String text) {
      if(!this.document.getText((byte)-30).equals(text)) {
         String filtered = this.filterPrintable(text, (byte)44);
         TextBuffer.setText(this.document, filtered, -238156366);
         this.setCaretPosition(1141616381 * this.anchorOffset, this.caretLine * -178140633, -552472803);
         this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -1998855286);
         this.clampCaret((byte)95);
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Another copy of setText. It returns false when text already equals the current content.
    */
   public boolean replaceText(String text) {
      if(!this.document.getText((byte)-121).equals(text)) {
         String filtered = this.filterPrintable(text, (byte)119);
         TextBuffer.setText(this.document, filtered, -238156366);
         this.setCaretPosition(1141616381 * this.anchorOffset, this.caretLine * -178140633, -2076067341);
         this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -1052656598);
         this.clampCaret((byte)58);
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same as setHintText: sets hintBuffer text unfiltered and returns true.
    */
   boolean setHint(String text) {
      TextBuffer.setText(this.hintBuffer, text, -238156366);
      return true;
   }

   /**
    * Copy of applyStyle without a check value. updating is set before the re-clamps so they take
    * the clamped branch.
    */
   boolean applyBinding(StyleBinding style) {
      boolean first = !this.updating;
      this.document.applyStyle(style, (short)9811);
      this.hintBuffer.applyStyle(style, (short)8403);
      this.updating = true;
      boolean changed = first | this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -504814327) | this.setCaretPosition(this.anchorOffset * 1141616381, -178140633 * this.caretLine, 466229862);
      if(this.clampCaret((byte)53)) {
         this.notifyChanged((byte)4);
         changed = true;
      }

      return changed;
   }

   /**
    * Page-down motion by getPageLines lines, skipped at the end of document.
    */
   public void moveFarRight(boolean select) {
      if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1450871118)) {
         int pageLines = this.getPageLines(-898735654);
         this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, pageLines, (byte)0), select, (short)512);
      }

   }

   /**
    * Returns the decoded vertical scroll offset, the same as getScrollY.
    */
   public int getLeftMargin() {
      return 1144344585 * this.scrollY;
   }

   /**
    * Sets the view size and re-clamps the scroll offset. It returns true if the size or the scroll
    * changed.
    */
   public boolean setRange(int width, int height) {
      boolean changed = -669313229 * this.viewWidth != width || height != 940467603 * this.viewHeight;
      this.viewWidth = width * -427115525;
      this.viewHeight = height * 15040667;
      return changed | this.setScrollOffset(-1159242269 * this.scrollX, this.scrollY * 1144344585, -863760792);
   }

   /**
    * Same as setRange.
    */
   public boolean setRangeAlt(int width, int height) {
      boolean changed = -669313229 * this.viewWidth != width || height != 940467603 * this.viewHeight;
      this.viewWidth = width * -427115525;
      this.viewHeight = height * 15040667;
      return changed | this.setScrollOffset(-1159242269 * this.scrollX, this.scrollY * 1144344585, -1540066676);
   }

   /**
    * Same as setRange; no padding is applied.
    */
   public boolean setPaddedRange(int width, int height) {
      boolean changed = -669313229 * this.viewWidth != width || height != 940467603 * this.viewHeight;
      this.viewWidth = width * -427115525;
      this.viewHeight = height * 15040667;
      return changed | this.setScrollOffset(-1159242269 * this.scrollX, this.scrollY * 1144344585, -1507502196);
   }

   /**
    * Sets the wrap width on both buffers, the same as setPosition, with negatives stored as
    * Integer.MAX_VALUE.
    */
   public boolean setCaretIndex(int width) {
      if(width < 0) {
         width = Integer.MAX_VALUE;
      }

      boolean result = width == this.document.getWrapWidth((short)16256);
      this.document.setWrapWidth(width, -115822686);
      this.hintBuffer.setWrapWidth(width, -1272068190);
      if(this.clampCaret((byte)55)) {
         this.notifyChanged((byte)4);
         result = true;
      }

      return result;
   }

   public boolean setTextAlt(String text) {
      if(!this.document.getText((byte)-29).equals(text)) {
         String filtered = this.filterPrintable(text, (byte)72);
         TextBuffer.setText(this.document, filtered, -238156366);
         this.setCaretPosition(1141616381 * this.anchorOffset, this.caretLine * -178140633, 1890264907);
         this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -2129643750);
         this.clampCaret((byte)26);
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Another copy of the wrap-width setter.
    */
   public boolean setCaretFromIndex(int width) {
      if(width < 0) {
         width = Integer.MAX_VALUE;
      }

      boolean result = width == this.document.getWrapWidth((short)16256);
      this.document.setWrapWidth(width, 565893203);
      this.hintBuffer.setWrapWidth(width, 289203417);
      if(this.clampCaret((byte)116)) {
         this.notifyChanged((byte)4);
         result = true;
      }

      return result;
   }

   /**
    * Passes the value to TextBuffer.setVisibleLines, then enforces limits and notifies if text was
    * cut.
    */
   public boolean setCharIndex(int value) {
      TextBuffer.setVisibleLines(this.document, value, -308762777);
      if(this.clampCaret((byte)15)) {
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Extends the selection as the pointer moves. It runs only after a style is applied and while
    * focused, and uses the unit the last press chose.
    */
   public void mouseDrag(int x, int y) {
      if(this.updating && isFocused(this, (byte)0)) {
         // Adding the scroll offset turns view coordinates into content coordinates. Subtracting
         // the aligned origin then gives TextBuffer.positionAt its input. Example: x 40, scrollX
         // 15 and origin x 5 give 50.
         x += this.scrollX * -1159242269;
         y += this.scrollY * 1144344585;
         IntPair origin = this.getVisibleOrigin(-857058962);
         int position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)30);
         switch(this.selectionMode * 740051357) {
         case SELECT_CHARS:
            // Character mode keeps anchorOffset and moves only the caret, like a select motion.
            this.setCaretPosition(this.anchorOffset * 1141616381, position, -1865966400);
            break;
         case SELECT_WORDS:
            // Word mode spans from the word around anchorPosition to the word under the pointer,
            // in whichever direction the pointer lies.
            selectRangeStatic(this, this.getWordBounds(this.anchorPosition * -622649611, -1746821847), this.getWordBounds(position, -1293364291), 1899481262);
            break;
         case SELECT_LINES:
            // Line mode spans whole newline-delimited lines from the press line to the pointer
            // line.
            selectRangeStatic(this, findLineBounds(this, this.anchorPosition * -622649611, (byte)0), findLineBounds(this, position, (byte)0), 1542812200);
            break;
         default:
            break;
         }
      }

   }

   /**
    * Same as setMaxLengthAlt: stores the limit, cuts text if needed and notifies.
    */
   public boolean setMaxLength(int length) {
      this.maxLength = length * -2139658069;
      if(this.clampCaret((byte)9)) {
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same as setScrollOffset without a check value, despite the name.
    */
   public boolean setSelectionGuard(int x, int y) {
      if(!this.isModifiable((byte)20)) {
         this.scrollX = -968175669 * x;
         this.scrollY = y * -1568195015;
         return false;
      } else {
         int oldX = -1159242269 * this.scrollX;
         int oldY = this.scrollY * 1144344585;
         int maxX = Math.max(0, this.document.getContentWidth(-434302836) - -669313229 * this.viewWidth + 2);
         int maxY = Math.max(0, this.document.getContentHeight((byte)46) - 940467603 * this.viewHeight + 1);
         this.scrollX = Math.max(0, Math.min(maxX, x)) * -968175669;
         this.scrollY = Math.max(0, Math.min(maxY, y)) * -1568195015;
         return oldX != this.scrollX * -1159242269 || oldY != 1144344585 * this.scrollY;
      }
   }

   /**
    * Same as isValidCell without a check value: both alignments must lie in 0..MAX_ALIGNMENT
    * before TextBuffer.setAlignment is called.
    */
   public boolean isValidPoint(int horizontal, int vertical) {
      int valid = 1;
      if(horizontal < 0 || horizontal > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(vertical < 0 || vertical > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(valid != 0) {
         return TextBuffer.setAlignment(this.document, horizontal, vertical, -789592317);
      } else {
         return false;
      }
   }

   /**
    * True when caret and anchor differ, meaning a non-empty selection.
    */
   boolean isDirty() {
      return this.caretLine * -178140633 != this.anchorOffset * 1141616381;
   }

   /**
    * Another copy of isValidPoint.
    */
   public boolean isValidPointAlt(int horizontal, int vertical) {
      int valid = 1;
      if(horizontal < 0 || horizontal > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(vertical < 0 || vertical > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(valid != 0) {
         return TextBuffer.setAlignment(this.document, horizontal, vertical, 83083638);
      } else {
         return false;
      }
   }

   /**
    * Page down by getPageLines lines, skipped at the end of document.
    */
   public static void moveRightStatic(TextEditor editor, boolean select) {
      if(-178140633 * editor.caretLine < TextBuffer.length(editor.document, 415308485)) {
         int pageLines = editor.getPageLines(-58428199);
         editor.moveCaret(editor.document.offsetLines(editor.caretLine * -178140633, pageLines, (byte)0), select, (short)512);
      }

   }

   /**
    * Another copy of isValidPoint.
    */
   public boolean isValidPointAlt2(int horizontal, int vertical) {
      int valid = 1;
      if(horizontal < 0 || horizontal > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(vertical < 0 || vertical > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(valid != 0) {
         return TextBuffer.setAlignment(this.document, horizontal, vertical, 1480675522);
      } else {
         return false;
      }
   }

   /**
    * Word backspace: deletes the selection, or else from the start of the word before the caret up
    * to the caret. Example with "ab cd": a caret at 5 deletes [3,5).
    */
   public void deleteLine(byte token) {
      try {
         if(!deleteSelection(this, 910875760)) {
            if(token == 1) {
               return;
            }

            if(this.caretLine * -178140633 > 0) {
               if(token == 1) {
                  throw new IllegalStateException();
               }

               IntPair bounds = this.getWordBounds(this.caretLine * -178140633 - 1, -1370445213);
               int position = TextBuffer.deleteRange(this.document, ((Integer)bounds.first).intValue(), this.caretLine * -178140633, 2036214745);
               this.notifyChanged((byte)4);
               this.setCaretPosition(position, position, 2074643886);
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ar(" + ')');
      }
   }

   /**
    * Another copy of applyStyle.
    */
   boolean applyBindingAlt(StyleBinding style) {
      boolean first = !this.updating;
      this.document.applyStyle(style, (short)-19093);
      this.hintBuffer.applyStyle(style, (short)3403);
      this.updating = true;
      boolean changed = first | this.setScrollOffset(-1159242269 * this.scrollX, 1144344585 * this.scrollY, -322440087) | this.setCaretPosition(this.anchorOffset * 1141616381, -178140633 * this.caretLine, -355534603);
      if(this.clampCaret((byte)28)) {
         this.notifyChanged((byte)4);
         changed = true;
      }

      return changed;
   }

   /**
    * Switches the character filter and re-filters the existing text. It rewrites document only
    * when filtering dropped characters. Example: mode 3 on "a1b2" gives "12", a shorter result, so
    * the text is replaced and true returned.
    */
   public boolean replaceAll(int mode) {
      this.charMode = mode * 1665046741;
      String text = this.document.getText((byte)-124);
      int length = text.length();
      String filtered = this.filterPrintable(text, (byte)116);
      // Comparing lengths is enough, since filtering only removes characters and never changes
      // them.
      if(filtered.length() != length) {
         TextBuffer.setText(this.document, filtered, -238156366);
         this.setCaretPosition(1141616381 * this.anchorOffset, this.caretLine * -178140633, -1530845027);
         this.setScrollOffset(this.scrollX * -1159242269, 1144344585 * this.scrollY, -766832500);
         this.clampCaret((byte)5);
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same paste steps as paste, with check values. Only a string flavor is read.
    */
   public void pasteDialog(Clipboard clipboard, int token) {
      try {
         Transferable contents = clipboard.getContents(null);
         if(contents != null) {
            if(token != 1205453202) {
               throw new IllegalStateException();
            }

            if(contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
               if(token != 1205453202) {
                  throw new IllegalStateException();
               }

               try {
                  String text = this.filterPrintable((String)contents.getTransferData(DataFlavor.stringFlavor), (byte)39);
                  deleteSelection(this, -24241109);
                  Replacement result = this.document.insertString(text, this.caretLine * -178140633, -1011709939 * this.rowHeight, 2067996284);
                  this.setCaretPosition(result.position((byte)-51), result.position((byte)-108), -1881310640);
                  this.clampCaret((byte)80);
                  this.notifyChanged((byte)4);
               } catch (Exception e) {
               }
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bw(" + ')');
      }
   }

   /**
    * Same as typeChar: replace the selection with one allowed character and return true either
    * way.
    */
   public boolean typeAt(int character) {
      if(this.isCharAllowed(character, -945420230)) {
         deleteSelection(this, 1462705173);
         Replacement result = this.document.insert((char)character, -178140633 * this.caretLine, this.rowHeight * -1011709939, (byte)-17);
         this.setCaretPosition(result.position((byte)-114), result.position((byte)-121), 2076419839);
         this.clampCaret((byte)117);
         this.notifyChanged((byte)4);
      }

      return true;
   }

   /**
    * Deletes the selection, or else from the caret to the end of the word at the caret.
    */
   public void moveFarDown() {
      if(!deleteSelection(this, 1917657606) && -178140633 * this.caretLine < TextBuffer.length(this.document, -1390729633)) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633, -749332780);
         int position = TextBuffer.deleteRange(this.document, this.caretLine * -178140633, ((Integer)bounds.second).intValue(), 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -2061370627);
      }

   }

   /**
    * Backspace: deletes the selection, or else the character before the caret.
    */
   public void backspaceAll() {
      if(!deleteSelection(this, 861106329) && -178140633 * this.caretLine > 0) {
         int position = this.document.deleteAt(this.caretLine * -178140633 - 1, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 2064873094);
      }

   }

   /**
    * Same as backspaceAll.
    */
   public void backspaceOne() {
      if(!deleteSelection(this, 817225398) && -178140633 * this.caretLine > 0) {
         int position = this.document.deleteAt(this.caretLine * -178140633 - 1, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 936804349);
      }

   }

   /**
    * Same as backspaceAll.
    */
   public void backspaceTwo() {
      if(!deleteSelection(this, 616714432) && -178140633 * this.caretLine > 0) {
         int position = this.document.deleteAt(this.caretLine * -178140633 - 1, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 1037130081);
      }

   }

   /**
    * Forward delete: deletes the selection, or else the character at the caret.
    */
   public void deleteRight() {
      if(!deleteSelection(this, 1311892593) && -178140633 * this.caretLine < TextBuffer.length(this.document, -621965875)) {
         int position = this.document.deleteAt(-178140633 * this.caretLine, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -111378519);
      }

   }

   public static void moveHomeStatic2(TextEditor editor, int token) {
      if(editor == null) {
         editor.setScrollIndex(token);
      } else {
         try {
            // Selects all text from 0 to the document length.
            editor.setCaretPosition(0, TextBuffer.length(editor.document, -1955614134), 285166995);
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.af(" + ')');
         }
      }
   }

   /**
    * Same drag handling as mouseDrag: maps the pointer to document and extends by the unit the
    * last press chose.
    */
   public void mouseMove(int x, int y) {
      if(this.updating && isFocused(this, (byte)0)) {
         x += this.scrollX * -1159242269;
         y += this.scrollY * 1144344585;
         IntPair origin = this.getVisibleOrigin(-857058962);
         int position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)21);
         switch(this.selectionMode * 740051357) {
         case SELECT_CHARS:
            this.setCaretPosition(this.anchorOffset * 1141616381, position, 645367633);
            break;
         case SELECT_WORDS:
            selectRangeStatic(this, this.getWordBounds(this.anchorPosition * -622649611, -1817084855), this.getWordBounds(position, -1451343247), 1383764878);
            break;
         case SELECT_LINES:
            selectRangeStatic(this, findLineBounds(this, this.anchorPosition * -622649611, (byte)0), findLineBounds(this, position, (byte)0), 1957947459);
            break;
         default:
            break;
         }
      }

   }

   /**
    * Word backspace, the same as deleteLine without a check value.
    */
   public void deleteOne() {
      if(!deleteSelection(this, 556025676) && this.caretLine * -178140633 > 0) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633 - 1, -430640536);
         int position = TextBuffer.deleteRange(this.document, ((Integer)bounds.first).intValue(), this.caretLine * -178140633, 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -2027557651);
      }

   }

   /**
    * Same as deleteOne.
    */
   public void deleteOneAlt() {
      if(!deleteSelection(this, 240833308) && this.caretLine * -178140633 > 0) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633 - 1, -150483208);
         int position = TextBuffer.deleteRange(this.document, ((Integer)bounds.first).intValue(), this.caretLine * -178140633, 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -483487183);
      }

   }

   /**
    * Same as deleteOne.
    */
   public void deleteOneAlt2() {
      if(!deleteSelection(this, 87129869) && this.caretLine * -178140633 > 0) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633 - 1, -245495882);
         int position = TextBuffer.deleteRange(this.document, ((Integer)bounds.first).intValue(), this.caretLine * -178140633, 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 313854549);
      }

   }

   /**
    * Deletes the selection, or else from the caret to the end of its word, despite the name.
    */
   public void moveRightAlt() {
      if(!deleteSelection(this, 1553377496) && -178140633 * this.caretLine < TextBuffer.length(this.document, 824973701)) {
         IntPair bounds = this.getWordBounds(this.caretLine * -178140633, -320503291);
         int position = TextBuffer.deleteRange(this.document, this.caretLine * -178140633, ((Integer)bounds.second).intValue(), 2036214745);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, -1510589447);
      }

   }

   public static void setHandler(Handler handler, byte token) {
      try {
         // Stores the handler in a static field of HandlerHolder, shared by every editor instance.
         HandlerHolder.handler = handler;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.av(" + ')');
      }
   }

   /**
    * Selects all text, the same as moveToStartSelect.
    */
   public void moveToStartAlt() {
      this.setCaretPosition(0, TextBuffer.length(this.document, -1808556367), -1280222224);
   }

   /**
    * Selects all text.
    */
   public void moveToStartAlt2() {
      this.setCaretPosition(0, TextBuffer.length(this.document, -2080626727), -1608546634);
   }

   /**
    * Selects all text.
    */
   public void moveToStartAlt3() {
      this.setCaretPosition(0, TextBuffer.length(this.document, 48003458), 445832431);
   }

   /**
    * Selects all text.
    */
   public void moveToStartAlt4() {
      this.setCaretPosition(0, TextBuffer.length(this.document, -1284566369), 263229699);
   }

   public static void selectRangeStatic(TextEditor editor, IntPair from, IntPair to, int token) {
      if(editor == null) {
         editor.selectRangeAlt2(from, from, token);
      }

      try {
         // from is the unit around the anchor and to is the unit under the pointer. When the
         // pointer's unit starts earlier, the anchor goes to from's end and the caret to to's
         // start. Example: anchor word [10,15) and pointer word [2,6) select from 15 back to 2.
         if(((Integer)to.first).intValue() < ((Integer)from.first).intValue()) {
            if(token <= 1157268100) {
               return;
            }

            editor.setCaretPosition((Integer)from.second, (Integer)to.first, -883457605);
         } else {
            // Otherwise the selection runs forward from from's start to to's end. Example: [2,6)
            // and [10,15) give 2 to 15.
            editor.setCaretPosition((Integer)from.first, (Integer)to.second, -538433347);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cy(" + ')');
      }
   }

   public static boolean isWhitespaceStatic(TextEditor editor, int character, int token) {
      if(editor == null) {
         return editor.mouseSelectAlt(character, character);
      } else {
         try {
            // Counts only space (32), newline (10) and tab (9) as whitespace. Other separators
            // such as carriage return or punctuation stay part of a word.
            if(character != 32) {
               if(token == -436944179) {
                  throw new IllegalStateException();
               }

               if(10 != character) {
                  if(9 != character) {
                     return false;
                  }

                  if(token == -436944179) {
                     throw new IllegalStateException();
                  }
               }
            }

            return true;
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.cl(" + ')');
         }
      }
   }

   /**
    * Word-right step: moves to the end of the word holding the character after the caret.
    */
   public void moveToEndAlt(boolean select) {
      if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1317643842)) {
         this.moveCaret(((Integer)this.getWordBounds(1 + -178140633 * this.caretLine, -212111867).second).intValue(), select, (short)512);
      }

   }

   /**
    * Copy of setCaretPosition without a check value: same clamping, blink reset, scrolling and
    * selectionListener call.
    */
   public boolean setPositionChecked(int anchor, int caret) {
      boolean changed;
      if(!this.isModifiable((byte)77)) {
         this.anchorOffset = 1857445461 * anchor;
         this.caretLine = 688457111 * caret;
         return false;
      } else {
         if(anchor > TextBuffer.length(this.document, -169631717)) {
            anchor = TextBuffer.length(this.document, 93992909);
         }

         if(caret > TextBuffer.length(this.document, -1332718539)) {
            caret = TextBuffer.length(this.document, -292347749);
         }

         changed = 1141616381 * this.anchorOffset != anchor || -178140633 * this.caretLine != caret;
         this.anchorOffset = anchor * 1857445461;
         if(this.caretLine * -178140633 != caret) {
            this.caretLine = caret * 688457111;
            this.blinkTick = 0;
            this.scrollToCaret((byte)54);
         }

         if(changed) {
            if(null != this.selectionListener) {
               this.selectionListener.onChange((byte)0);
            }
         }

         return changed;
      }
   }

   /**
    * Another copy of setCaretPosition.
    */
   public boolean setPositionAlt(int anchor, int caret) {
      boolean changed;
      if(!this.isModifiable((byte)60)) {
         this.anchorOffset = 1857445461 * anchor;
         this.caretLine = 688457111 * caret;
         return false;
      } else {
         if(anchor > TextBuffer.length(this.document, -211503283)) {
            anchor = TextBuffer.length(this.document, -792681093);
         }

         if(caret > TextBuffer.length(this.document, -1174128320)) {
            caret = TextBuffer.length(this.document, 971427280);
         }

         changed = 1141616381 * this.anchorOffset != anchor || -178140633 * this.caretLine != caret;
         this.anchorOffset = anchor * 1857445461;
         if(this.caretLine * -178140633 != caret) {
            this.caretLine = caret * 688457111;
            this.blinkTick = 0;
            this.scrollToCaret((byte)45);
         }

         if(changed) {
            if(null != this.selectionListener) {
               this.selectionListener.onChange((byte)0);
            }
         }

         return changed;
      }
   }

   /**
    * Collapses a selection to its right end or steps one offset forward, the same as moveRightEnd.
    */
   public void moveRightAlt2(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.max(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine < TextBuffer.length(this.document, -485964960)) {
         this.moveCaret(1 + -178140633 * this.caretLine, select, (short)512);
      }

   }

   /**
    * True when caret and anchor differ, meaning a non-empty selection.
    */
   boolean isCaretAtEnd() {
      return this.caretLine * -178140633 != this.anchorOffset * 1141616381;
   }

   /**
    * Maps a press at view coordinates to a text offset and applies it. byWord with extend grows a
    * word selection from anchorPosition. byWord alone selects the word under the pointer and
    * anchors at its start. extend alone selects from anchorPosition to the pointer. A plain press
    * places the caret, unless it lands on anchorPosition while clickCount is still above 0. Then
    * an empty selection grows to the word, and a non-empty one grows to the newline-delimited
    * line. selectionMode records the unit that later drags use.
    */
   public void mouseSelect(int x, int y, boolean byWord, boolean extend) {
      int position;
      // Before a style is applied, each press maps to offset 0 whatever the coordinates.
      if(!this.updating) {
         position = 0;
      } else {
         x += this.scrollX * -1159242269;
         y += this.scrollY * 1144344585;
         IntPair origin = this.getVisibleOrigin(-857058962);
         // Same view-to-content mapping as mouseDrag: add the scroll offset, subtract the aligned
         // origin.
         position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)30);
      }

      if(byWord && extend) {
         this.selectionMode = -1245215563;
         IntPair bounds = this.getWordBounds(position, -1890966268);
         // The anchor word is recomputed from anchorPosition each time, so repeated extended
         // presses grow from the same first word.
         selectRangeStatic(this, this.getWordBounds(-622649611 * this.anchorPosition, -1546989360), bounds, 1241765952);
      } else if(byWord) {
         this.selectionMode = -1245215563;
         IntPair bounds = this.getWordBounds(position, -1471116322);
         this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -1586370691);
         // anchorPosition becomes the word start so later word drags anchor on this word.
         this.anchorPosition = ((Integer)bounds.first).intValue() * -1483989667;
      } else if(extend) {
         this.setCaretPosition(-622649611 * this.anchorPosition, position, -1130106429);
      } else {
         // A repeat counts only while clickCount is still above zero and the press lands on the
         // same offset as the previous one.
         if(1304772649 * this.clickCount > 0 && position == -622649611 * this.anchorPosition) {
            // An empty selection means the earlier press placed a caret, so this one selects the
            // word. A non-empty one means a word is already selected, so this one selects the
            // line.
            if(this.caretLine * -178140633 == 1141616381 * this.anchorOffset) {
               this.selectionMode = -1245215563;
               IntPair bounds = this.getWordBounds(position, -585976653);
               this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, 1525766587);
            } else {
               this.selectionMode = 1804536170;
               IntPair bounds = findLineBounds(this, position, (byte)0);
               this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -1395795360);
            }
         } else {
            this.selectionMode = 0;
            this.setCaretPosition(position, position, 341423278);
            this.anchorPosition = -1483989667 * position;
         }

         // Restarts the repeat window that tick counts down. Only plain presses set it; word or
         // extend presses leave it as it is.
         this.clickCount = 886505073;
      }
   }

   /**
    * Returns the decoded anchorOffset, not a length.
    */
   public int getLength() {
      return this.anchorOffset * 1141616381;
   }

   public static void tick(TextEditor editor) {
      // Advances the blink counter modulo 2 * BLINK_HALF_PERIOD. For example, 59 wraps to 0.
      editor.blinkTick = (editor.blinkTick * 480497051 + 1) % (2 * BLINK_HALF_PERIOD) * -1269182317;
      // clickCount counts down one step per tick and is not lowered once it is no longer above
      // zero.
      if(1304772649 * editor.clickCount > 0) {
         editor.clickCount -= 2097044505;
      }

   }

   /**
    * Moves to offset 0 despite the name.
    */
   public void moveToEndAlt2(boolean select) {
      this.moveCaret(0, select, (short)512);
   }

   /**
    * Moves to the end of document, extending the selection when select is set.
    */
   public void moveToEnd(boolean select) {
      this.moveCaret(TextBuffer.length(this.document, -1697224759), select, (short)512);
   }

   /**
    * Collapses a selection to its left end, or else steps back one offset, the same as
    * moveLeftStatic without a check value.
    */
   public void moveLeft(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.min(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine > 0) {
         this.moveCaret(-178140633 * this.caretLine - 1, select, (short)512);
      }

   }

   /**
    * Finds the newline-delimited line around position as [start, end), with the newlines
    * themselves excluded. Example with "ab\ncd": position 4 gives [3,5), and position 2 gives
    * [0,2).
    */
   public static IntPair findLineBounds(TextEditor editor, int position, byte token) {
      if(editor == null) {
         return editor.getLineBoundsAlt(position, token);
      } else {
         try {
            int length = TextBuffer.length(editor.document, 261759549);
            int start = 0;
            int end = length;

            int index;
            for(index = position; index > 0; --index) {
               if(token != 0) {
                  throw new IllegalStateException();
               }

               // A newline just before the index marks the line start, so position 3 in "ab\ncd"
               // gives start 3.
               if(editor.document.glyphAt(index - 1, (byte)48).character != '\n') {
                  continue;
               }

               if(token != 0) {
                  throw new IllegalStateException();
               }

               start = index;
               break;
            }

            index = position;

            while(true) {
               if(index >= length) {
                  break;
               }

               if(token != 0) {
                  throw new IllegalStateException();
               }

               // The right scan stops on the newline itself, which keeps it outside the selected
               // line.
               if(editor.document.glyphAt(index, (byte)83).character != '\n') {
                  ++index;
               } else {
                  if(token != 0) {
                     throw new IllegalStateException();
                  }

                  end = index;
                  break;
               }
            }

            return new IntPair(start, end);
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.cv(" + ')');
         }
      }
   }

   /**
    * Page up by getPageLines lines through offsetLines with a negative count, skipped at offset 0.
    */
   public void pageUp(boolean select, byte token) {
      try {
         if(this.caretLine * -178140633 > 0) {
            if(token >= 0) {
               throw new IllegalStateException();
            }

            int pageLines = this.getPageLines(536027292);
            this.moveCaret(this.document.offsetLines(-178140633 * this.caretLine, -pageLines, (byte)0), select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bj(" + ')');
      }
   }

   /**
    * Collapses a selection to its right end or steps one offset forward.
    */
   public void moveForward(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.max(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine < TextBuffer.length(this.document, 740644426)) {
         this.moveCaret(1 + -178140633 * this.caretLine, select, (short)512);
      }

   }

   /**
    * Same as getVisibleOrigin: the aligned x and y of document within the view size.
    */
   IntPair getCaretPair() {
      int x = TextBuffer.alignX(this.document, this.viewWidth * -669313229, (byte)-115);
      int y = this.document.alignY(940467603 * this.viewHeight, -1253855319);
      return new IntPair(x, y);
   }

   /**
    * Copy of isCharAllowed without check values, with the same modes.
    */
   boolean isCharAllowedAlt(int value) {
      switch(this.charMode * 1818353789) {
      case 1:
         return AlphanumericChars.accepts((char)value, 1513556116);
      case 2:
         return AlphabeticChars.accepts((char)value, (short)3159);
      case 3:
         return NumericChars.isDigit((char)value, -150322990);
      case 4: {
         char c = (char)value;
         if(NumericChars.isDigit(c, -391877679)) {
            return true;
         }

         if('k' != c && c != 'K' && (c != 'm' && 'M' != c && ('b' != c && c != 'B'))) {
            return false;
         }

         return true;
      }
      default:
         return true;
      }
   }

   /**
    * Word-left step, the same as moveUp without a check value.
    */
   public void moveUpAlt(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         this.moveCaret(((Integer)this.getWordBounds(this.caretLine * -178140633 - 1, -854765246).first).intValue(), select, (short)512);
      }

   }

   /**
    * Word-left step.
    */
   public void moveUpAlt2(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         this.moveCaret(((Integer)this.getWordBounds(this.caretLine * -178140633 - 1, -735447908).first).intValue(), select, (short)512);
      }

   }

   /**
    * Word-right step to the end of the word after the caret.
    */
   public void moveDownAlt(boolean select) {
      if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1742229273)) {
         this.moveCaret(((Integer)this.getWordBounds(1 + -178140633 * this.caretLine, -1936897966).second).intValue(), select, (short)512);
      }

   }

   /**
    * Word-right step.
    */
   public void moveDownAlt2(boolean select) {
      if(-178140633 * this.caretLine < TextBuffer.length(this.document, 120952850)) {
         this.moveCaret(((Integer)this.getWordBounds(1 + -178140633 * this.caretLine, -480529512).second).intValue(), select, (short)512);
      }

   }

   /**
    * Moves to the end of the caret's newline-delimited line despite the name.
    */
   public void moveUpAlt3(boolean select) {
      this.moveCaret(((Integer)findLineBounds(this, this.caretLine * -178140633, (byte)0).second).intValue(), select, (short)512);
   }

   /**
    * One line up through offsetLines, skipped at offset 0.
    */
   public void moveLeftStep(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         this.moveCaret(this.document.offsetLines(-178140633 * this.caretLine, -1, (byte)0), select, (short)512);
      }

   }

   /**
    * Forward delete of the selection or of the character at the caret, despite the name.
    */
   public void deleteBack() {
      if(!deleteSelection(this, 1666032275) && -178140633 * this.caretLine < TextBuffer.length(this.document, -1737685009)) {
         int position = this.document.deleteAt(-178140633 * this.caretLine, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 90677112);
      }

   }

   /**
    * One line down through offsetLines.
    */
   public void moveRightAlt4(boolean select) {
      if(this.caretLine * -178140633 < TextBuffer.length(this.document, -4882955)) {
         this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, 1, (byte)0), select, (short)512);
      }

   }

   /**
    * One line down through offsetLines.
    */
   public void moveRightAlt5(boolean select) {
      if(this.caretLine * -178140633 < TextBuffer.length(this.document, -928355450)) {
         this.moveCaret(this.document.offsetLines(this.caretLine * -178140633, 1, (byte)0), select, (short)512);
      }

   }

   /**
    * Page up by getPageLines lines.
    */
   public void moveUpAlt4(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         int pageLines = this.getPageLines(1000804192);
         this.moveCaret(this.document.offsetLines(-178140633 * this.caretLine, -pageLines, (byte)0), select, (short)512);
      }

   }

   public static void mouseSelectStatic(TextEditor editor, int x, int y, boolean byWord, boolean extend) {
      if(editor == null) {
         editor.moveDownLine(byWord, x);
      }

      int position;
      // Static copy of mouseSelect: offset 0 before a style is applied, otherwise the mapped press
      // position.
      if(!editor.updating) {
         position = 0;
      } else {
         x += editor.scrollX * -1159242269;
         y += editor.scrollY * 1144344585;
         IntPair origin = editor.getVisibleOrigin(-857058962);
         position = TextBuffer.positionAt(editor.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)66);
      }

      if(byWord && extend) {
         editor.selectionMode = -1245215563;
         IntPair bounds = editor.getWordBounds(position, -1287023900);
         selectRangeStatic(editor, editor.getWordBounds(-622649611 * editor.anchorPosition, -41373325), bounds, 1599375458);
      } else if(byWord) {
         editor.selectionMode = -1245215563;
         IntPair bounds = editor.getWordBounds(position, -98419696);
         editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -1995300128);
         editor.anchorPosition = ((Integer)bounds.first).intValue() * -1483989667;
      } else if(extend) {
         editor.setCaretPosition(-622649611 * editor.anchorPosition, position, -236903702);
      } else {
         // The same repeat rule as mouseSelect: word on the second press at one offset, line on
         // the next.
         if(1304772649 * editor.clickCount > 0 && position == -622649611 * editor.anchorPosition) {
            if(editor.caretLine * -178140633 == 1141616381 * editor.anchorOffset) {
               editor.selectionMode = -1245215563;
               IntPair bounds = editor.getWordBounds(position, -423115171);
               editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -1993339591);
            } else {
               editor.selectionMode = 1804536170;
               IntPair bounds = findLineBounds(editor, position, (byte)0);
               editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, 664486391);
            }
         } else {
            editor.selectionMode = 0;
            editor.setCaretPosition(position, position, 1830327259);
            editor.anchorPosition = -1483989667 * position;
         }

         editor.clickCount = 886505073;
      }
   }

   /**
    * Page up by getPageLines lines.
    */
   public void moveUpAlt5(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         int pageLines = this.getPageLines(-413005239);
         this.moveCaret(this.document.offsetLines(-178140633 * this.caretLine, -pageLines, (byte)0), select, (short)512);
      }

   }

   /**
    * Page up by getPageLines lines.
    */
   public void moveUpAlt6(boolean select) {
      if(this.caretLine * -178140633 > 0) {
         int pageLines = this.getPageLines(750742245);
         this.moveCaret(this.document.offsetLines(-178140633 * this.caretLine, -pageLines, (byte)0), select, (short)512);
      }

   }

   /**
    * Collapses a selection to its left end, or else steps back one offset.
    */
   public void moveLeftAlt(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.min(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine > 0) {
         this.moveCaret(-178140633 * this.caretLine - 1, select, (short)512);
      }

   }

   /**
    * Copy of mouseDrag.
    */
   public void mouseDragAlt(int x, int y) {
      if(this.updating && isFocused(this, (byte)0)) {
         x += this.scrollX * -1159242269;
         y += this.scrollY * 1144344585;
         IntPair origin = this.getVisibleOrigin(-857058962);
         int position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)115);
         switch(this.selectionMode * 740051357) {
         case SELECT_CHARS:
            this.setCaretPosition(this.anchorOffset * 1141616381, position, 1396656563);
            break;
         case SELECT_WORDS:
            selectRangeStatic(this, this.getWordBounds(this.anchorPosition * -622649611, -310457765), this.getWordBounds(position, -896519161), 1873704369);
            break;
         case SELECT_LINES:
            selectRangeStatic(this, findLineBounds(this, this.anchorPosition * -622649611, (byte)0), findLineBounds(this, position, (byte)0), 1748387019);
            break;
         default:
            break;
         }
      }

   }

   public void moveToCenter(boolean select) {
      // Keeps the caret's x and moves to the offset positionAt gives on the top edge of the view,
      // at scrollY.
      IntPair point = this.document.range(0, -178140633 * this.caretLine, -1764292480).location(726888077);
      this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.first).intValue(), 1144344585 * this.scrollY, (byte)72), select, (short)512);
   }

   /**
    * Same as getVisibleOrigin.
    */
   IntPair getCaretPairAlt() {
      int x = TextBuffer.alignX(this.document, this.viewWidth * -669313229, (byte)15);
      int y = this.document.alignY(940467603 * this.viewHeight, -920290026);
      return new IntPair(x, y);
   }

   /**
    * Keeps the caret's x and moves to the offset on the bottom edge of the view.
    */
   public void moveCenterAlt(boolean select) {
      IntPair point = this.document.range(0, -178140633 * this.caretLine, -2089398712).location(726888077);
      this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.first).intValue(), 1144344585 * this.scrollY + 940467603 * this.viewHeight, (byte)88), select, (short)512);
   }

   /**
    * Returns document.getMaxWidth.
    */
   public int getLengthAlt6() {
      return this.document.getMaxWidth(-1268663874);
   }

   /**
    * Copy of mouseDrag.
    */
   public void mouseDragBase(int x, int y) {
      if(this.updating && isFocused(this, (byte)0)) {
         x += this.scrollX * -1159242269;
         y += this.scrollY * 1144344585;
         IntPair origin = this.getVisibleOrigin(-857058962);
         int position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)24);
         switch(this.selectionMode * 740051357) {
         case SELECT_CHARS:
            this.setCaretPosition(this.anchorOffset * 1141616381, position, 1170225695);
            break;
         case SELECT_WORDS:
            selectRangeStatic(this, this.getWordBounds(this.anchorPosition * -622649611, -921947108), this.getWordBounds(position, -410398510), 1528419640);
            break;
         case SELECT_LINES:
            selectRangeStatic(this, findLineBounds(this, this.anchorPosition * -622649611, (byte)0), findLineBounds(this, position, (byte)0), 2092891734);
            break;
         default:
            break;
         }
      }

   }

   /**
    * Word-right step to the end of the word after the caret, with a check value.
    */
   public void setBoundaryAlt(boolean select, int token) {
      try {
         if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1578456153)) {
            if(token >= -491496163) {
               throw new IllegalStateException();
            }

            this.moveCaret(((Integer)this.getWordBounds(1 + -178140633 * this.caretLine, -113163377).second).intValue(), select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bz(" + ')');
      }
   }

   /**
    * Scrolls down one line height, capped at content height minus view height, the same as
    * scrollVertical.
    */
   public void scrollCaret() {
      this.scrollY = Math.min(Math.max(0, this.document.getContentHeight((byte)46) - 940467603 * this.viewHeight), this.scrollY * 1144344585 + this.document.getLineHeight((byte)-86)) * -1568195015;
   }

   /**
    * Cut: copies and then deletes a non-empty selection, despite the name.
    */
   public void clampScrollStub(Clipboard clipboard) {
      if(this.isCaretAtStart(1339616614)) {
         this.copySelection(clipboard, (byte)-32);
         deleteSelection(this, 1634396861);
      }

   }

   public static void deleteForwardStatic(TextEditor editor) {
      if(editor == null) {
         editor.getScrollAlt();
      }

      // Forward delete of the selection or of the character at the caret.
      if(!deleteSelection(editor, 1529823575) && -178140633 * editor.caretLine < TextBuffer.length(editor.document, -1749504745)) {
         int position = editor.document.deleteAt(-178140633 * editor.caretLine, (byte)21);
         editor.notifyChanged((byte)4);
         editor.setCaretPosition(position, position, 1367774267);
      }

   }

   /**
    * Copy of mouseDrag with check values.
    */
   public void mouseAction(int x, int y, int token) {
      try {
         if(this.updating) {
            if(token != -658285040) {
               return;
            }

            if(isFocused(this, (byte)0)) {
               if(token != -658285040) {
                  throw new IllegalStateException();
               }

               x += this.scrollX * -1159242269;
               y += this.scrollY * 1144344585;
               IntPair origin = this.getVisibleOrigin(-857058962);
               int position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)58);
               switch(this.selectionMode * 740051357) {
               case SELECT_CHARS:
                  this.setCaretPosition(this.anchorOffset * 1141616381, position, 713137299);
                  break;
               case SELECT_WORDS:
                  selectRangeStatic(this, this.getWordBounds(this.anchorPosition * -622649611, -932064271), this.getWordBounds(position, -177996682), 1442738866);
                  break;
               case SELECT_LINES:
                  selectRangeStatic(this, findLineBounds(this, this.anchorPosition * -622649611, (byte)0), findLineBounds(this, position, (byte)0), 1977416171);
                  break;
               default:
                  break;
               }
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ba(" + ')');
      }
   }

   /**
    * The range from anchor to caret, in selection order, as document.range builds it.
    */
   public TextRange getRange(int token) {
      try {
         return this.document.range(this.anchorOffset * 1141616381, this.caretLine * -178140633, -1891460678);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bc(" + ')');
      }
   }

   /**
    * Same steps as paste: filter, replace the selection, insert, move the caret, enforce limits,
    * notify.
    */
   public void pasteFiltered(Clipboard clipboard) {
      Transferable contents = clipboard.getContents(null);
      if(contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
         try {
            String text = this.filterPrintable((String)contents.getTransferData(DataFlavor.stringFlavor), (byte)103);
            deleteSelection(this, 1414031333);
            Replacement result = this.document.insertString(text, this.caretLine * -178140633, -1011709939 * this.rowHeight, -1298723995);
            this.setCaretPosition(result.position((byte)-69), result.position((byte)-57), -598797601);
            this.clampCaret((byte)122);
            this.notifyChanged((byte)4);
         } catch (Exception e) {
         }
      }

   }

   /**
    * Scrolls up one line height, stopping at 0.
    */
   public void clampScrollAlt() {
      this.scrollY = Math.max(0, 1144344585 * this.scrollY - this.document.getLineHeight((byte)-28)) * -1568195015;
   }

   /**
    * Calls changeListener when set.
    */
   void fireChangeAlt() {
      if(null != this.changeListener) {
         this.changeListener.onChange((byte)0);
      }

   }

   /**
    * Forward delete of the selection or of the character at the caret.
    */
   public void deleteLine2() {
      if(!deleteSelection(this, 559322984) && -178140633 * this.caretLine < TextBuffer.length(this.document, -110614786)) {
         int position = this.document.deleteAt(-178140633 * this.caretLine, (byte)21);
         this.notifyChanged((byte)4);
         this.setCaretPosition(position, position, 1561423139);
      }

   }

   /**
    * Scrolls down one line height, capped at content height minus view height.
    */
   public void clampScrollAlt2() {
      this.scrollY = Math.min(Math.max(0, this.document.getContentHeight((byte)46) - 940467603 * this.viewHeight), this.scrollY * 1144344585 + this.document.getLineHeight((byte)-71)) * -1568195015;
   }

   /**
    * Sets selectionListener, the listener setCaretPosition calls, not changeListener.
    */
   public void setListener(ChangeListener listener) {
      this.selectionListener = listener;
   }

   /**
    * Also sets selectionListener.
    */
   public void setListenerAlt(ChangeListener listener) {
      this.selectionListener = listener;
   }

   public static String filterStatic(TextEditor editor, String text) {
      if(editor == null) {
         editor.getLengthAlt4();
      }

      // Static copy of filterPrintable: keeps only the characters the editor's charMode accepts.
      StringBuilder builder = new StringBuilder(text.length());

      for(int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         if(editor.isCharAllowed(c, -945420230)) {
            builder.append(c);
         }
      }

      return builder.toString();
   }

   public static void moveEnd(TextEditor editor, boolean select) {
      // Keeps the caret's x and moves to the offset on the bottom edge of the view.
      IntPair point = editor.document.range(0, -178140633 * editor.caretLine, -1953067929).location(726888077);
      editor.moveCaret(TextBuffer.positionAt(editor.document, ((Integer)point.first).intValue(), 1144344585 * editor.scrollY + 940467603 * editor.viewHeight, (byte)125), select, (short)512);
   }

   /**
    * Copies a non-empty selection to the clipboard without deleting it.
    */
   public void copyOnly(Clipboard clipboard) {
      TextRange range = this.document.range(this.anchorOffset * 1141616381, -178140633 * this.caretLine, -1939658376);
      if(!range.isEmpty(-2146954147)) {
         String text = TextRange.text(range, (byte)106);
         if(!text.isEmpty()) {
            clipboard.setContents(new StringSelection(text), null);
         }
      }

   }

   public static void moveLeftStatic2(TextEditor editor, boolean select) {
      if(editor == null) {
         editor.getLineCountAlt();
      }

      // Collapses a selection to its left end, or else steps back one offset.
      if(editor.isCaretAtStart(1339616614) && !select) {
         editor.moveCaret(Math.min(editor.anchorOffset * 1141616381, editor.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * editor.caretLine > 0) {
         editor.moveCaret(-178140633 * editor.caretLine - 1, select, (short)512);
      }

   }

   void moveLine() {
      // Copy of scrollToCaret: a box 10 to each side of the caret horizontally and 3 above and
      // below its line.
      IntPair point = this.document.range(0, -178140633 * this.caretLine, -2032501293).location(726888077);
      int lineHeight = this.document.getLineHeight((byte)-2);
      int left = ((Integer)point.first).intValue() - 10;
      int right = 20 + left;
      int top = ((Integer)point.second).intValue() - 3;
      int bottom = 6 + top + lineHeight;
      int viewLeft = this.scrollX * -1159242269;
      int viewRight = -669313229 * this.viewWidth + viewLeft;
      int viewTop = this.scrollY * 1144344585;
      int viewBottom = viewTop + 940467603 * this.viewHeight;
      int newX = this.scrollX * -1159242269;
      int newY = 1144344585 * this.scrollY;
      if(left < viewLeft) {
         newX = left;
      } else if(right > viewRight) {
         newX = right - this.viewWidth * -669313229;
      }

      if(top < viewTop) {
         newY = top;
      } else if(bottom > viewBottom) {
         newY = bottom - this.viewHeight * 940467603;
      }

      this.setScrollOffset(newX, newY, -2110734514);
   }

   /**
    * Returns hintBuffer.
    */
   public TextBuffer getHintBufferAlt() {
      return this.hintBuffer;
   }

   /**
    * Returns hintBuffer.
    */
   public TextBuffer getHintBufferAlt2() {
      return this.hintBuffer;
   }

   /**
    * Collapses a selection to its right end or steps one offset forward.
    */
   public void moveRightAlt6(boolean select) {
      if(this.isCaretAtStart(1339616614) && !select) {
         this.moveCaret(Math.max(this.anchorOffset * 1141616381, this.caretLine * -178140633), select, (short)512);
      } else if(-178140633 * this.caretLine < TextBuffer.length(this.document, -1996229598)) {
         this.moveCaret(1 + -178140633 * this.caretLine, select, (short)512);
      }

   }

   /**
    * Returns the focused flag.
    */
   public boolean isActiveAlt() {
      return this.focused;
   }

   /**
    * Returns the focused flag.
    */
   public boolean isActiveAlt2() {
      return this.focused;
   }

   public static int getLengthStatic(TextEditor editor) {
      if(editor == null) {
         return editor.getTextLengthAlt();
      } else {
         // Returns TextBuffer.getVisibleLines for document.
         return TextBuffer.getVisibleLines(editor.document, -1233290684);
      }
   }

   public boolean setPositionAlt2(int value, int token) {
      try {
         // Sets visible lines, then enforces limits. It notifies and returns true only when text
         // was cut.
         TextBuffer.setVisibleLines(this.document, value, 725897664);
         if(this.clampCaret((byte)82)) {
            if(token != -1088391311) {
               throw new IllegalStateException();
            } else {
               this.notifyChanged((byte)4);
               return true;
            }
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ap(" + ')');
      }
   }

   /**
    * Returns the enabled flag.
    */
   public boolean isEditableAlt() {
      return this.enabled;
   }

   /**
    * Returns the enabled flag.
    */
   public boolean isEditableAlt2() {
      return this.enabled;
   }

   public static void setModified(TextEditor editor, int token) {
      if(editor == null) {
         editor.deleteHintAt(token);
      }

      try {
         // Clears updating. Later caret and scroll calls then store values unclamped, and presses
         // map to offset 0, until a style is applied again.
         editor.updating = false;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.as(" + ')');
      }
   }

   /**
    * Returns the enabled flag.
    */
   public boolean isEditableAlt3() {
      return this.enabled;
   }

   public void moveTo(boolean select) {
      // Moves to the end of the caret's newline-delimited line.
      this.moveCaret(((Integer)findLineBounds(this, this.caretLine * -178140633, (byte)0).second).intValue(), select, (short)512);
   }

   public boolean isActiveAlt3() {
      // Caret visibility: focused and in the first half of the blink cycle.
      return isFocused(this, (byte)0) && this.blinkTick * 480497051 % (2 * BLINK_HALF_PERIOD) < BLINK_HALF_PERIOD;
   }

   /**
    * Another copy of the wrap-width setter: negatives become Integer.MAX_VALUE, both buffers get
    * the width, and limits are enforced afterwards.
    */
   public boolean setPositionAlt3(int width) {
      if(width < 0) {
         width = Integer.MAX_VALUE;
      }

      boolean result = width == this.document.getWrapWidth((short)16256);
      this.document.setWrapWidth(width, 682726676);
      this.hintBuffer.setWrapWidth(width, -937318705);
      if(this.clampCaret((byte)29)) {
         this.notifyChanged((byte)4);
         result = true;
      }

      return result;
   }

   public int getCaret() {
      // Returns the decoded caret offset.
      return this.caretLine * -178140633;
   }

   public int getCaretAlt() {
      // Returns the decoded caret offset.
      return this.caretLine * -178140633;
   }

   public int getMode(byte token) {
      try {
         // Returns the decoded charMode.
         return 1818353789 * this.charMode;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cg(" + ')');
      }
   }

   public int getCaretAlt2() {
      // Returns the decoded anchor offset despite the name.
      return this.anchorOffset * 1141616381;
   }

   /**
    * Returns the focused flag.
    */
   public boolean isActiveAlt4() {
      return this.focused;
   }

   public void setWidth(int value) {
      // Passes the value to TextBuffer.setFlags on document, the same as setAlignment.
      TextBuffer.setFlags(this.document, value, -19585918);
   }

   /**
    * Another copy of isValidPoint.
    */
   public boolean isValidPointAlt3(int horizontal, int vertical) {
      int valid = 1;
      if(horizontal < 0 || horizontal > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(vertical < 0 || vertical > MAX_ALIGNMENT) {
         valid = 0;
      }

      if(valid != 0) {
         return TextBuffer.setAlignment(this.document, horizontal, vertical, 283423261);
      } else {
         return false;
      }
   }

   public static boolean isSpaceStatic(TextEditor editor, int character) {
      if(editor == null) {
         editor.getScrollAlt();
      }

      // Same whitespace set as isWhitespaceStatic: space, newline and tab.
      return character == 32 || 10 == character || 9 == character;
   }

   public int getScroll() {
      // Returns the decoded vertical scroll offset.
      return 1144344585 * this.scrollY;
   }

   public int getScrollAlt() {
      // Returns the decoded vertical scroll offset.
      return 1144344585 * this.scrollY;
   }

   public static void mouseSelectStatic2(TextEditor editor, int x, int y, boolean byWord, boolean extend) {
      if(editor == null) {
         editor.getBoundsAlt(x);
      }

      int position;
      // Another static copy of mouseSelect, with the same branch order and repeat rule.
      if(!editor.updating) {
         position = 0;
      } else {
         x += editor.scrollX * -1159242269;
         y += editor.scrollY * 1144344585;
         IntPair origin = editor.getVisibleOrigin(-857058962);
         position = TextBuffer.positionAt(editor.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)45);
      }

      if(byWord && extend) {
         editor.selectionMode = -1245215563;
         IntPair bounds = editor.getWordBounds(position, -1076182299);
         selectRangeStatic(editor, editor.getWordBounds(-622649611 * editor.anchorPosition, -1461703263), bounds, 1880136963);
      } else if(byWord) {
         editor.selectionMode = -1245215563;
         IntPair bounds = editor.getWordBounds(position, -1829122104);
         editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -904577882);
         editor.anchorPosition = ((Integer)bounds.first).intValue() * -1483989667;
      } else if(extend) {
         editor.setCaretPosition(-622649611 * editor.anchorPosition, position, 1140610181);
      } else {
         if(1304772649 * editor.clickCount > 0 && position == -622649611 * editor.anchorPosition) {
            if(editor.caretLine * -178140633 == 1141616381 * editor.anchorOffset) {
               editor.selectionMode = -1245215563;
               IntPair bounds = editor.getWordBounds(position, -1740923641);
               editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, 1278687833);
            } else {
               editor.selectionMode = 1804536170;
               IntPair bounds = findLineBounds(editor, position, (byte)0);
               editor.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -635742187);
            }
         } else {
            editor.selectionMode = 0;
            editor.setCaretPosition(position, position, -716475561);
            editor.anchorPosition = -1483989667 * position;
         }

         editor.clickCount = 886505073;
      }
   }

   public static TextBuffer getDocumentStatic(TextEditor editor, int token) {
      if(editor == null) {
         editor.getDocumentAlt(token);
      }

      try {
         // Returns document on the non-null path.
         return editor.document;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bh(" + ')');
      }
   }

   public int getLengthAlt() {
      // Returns the wrap width of document.
      return this.document.getWrapWidth((short)16256);
   }

   public int getLengthAlt2() {
      // Returns the wrap width of document.
      return this.document.getWrapWidth((short)16256);
   }

   public int getLengthAlt3() {
      // Returns the wrap width of document.
      return this.document.getWrapWidth((short)16256);
   }

   public int getLengthAlt4() {
      // Returns the wrap width of document.
      return this.document.getWrapWidth((short)16256);
   }

   public int getLineCountAlt() {
      // Returns the line limit from document.getMaxLines.
      return this.document.getMaxLines(-1180180008);
   }

   public int getLineCountAlt2() {
      // Returns the line limit.
      return this.document.getMaxLines(-1180180008);
   }

   public int getY() {
      // Returns the decoded markerPosition.
      return this.markerPosition * -2025484615;
   }

   public static boolean setModeFilter(TextEditor editor, int mode, int token) {
      if(editor == null) {
         return editor.setRangeAlt2(mode, mode);
      }

      try {
         // Static copy of replaceAll: switch charMode, re-filter, and rewrite only if characters
         // were dropped.
         editor.charMode = mode * 1665046741;
         String text = editor.document.getText((byte)-50);
         int length = text.length();
         String filtered = editor.filterPrintable(text, (byte)18);
         if(filtered.length() != length) {
            if(token != -1677752388) {
               throw new IllegalStateException();
            }

            TextBuffer.setText(editor.document, filtered, -238156366);
            editor.setCaretPosition(1141616381 * editor.anchorOffset, editor.caretLine * -178140633, 1293675404);
            editor.setScrollOffset(editor.scrollX * -1159242269, 1144344585 * editor.scrollY, -1202159937);
            editor.clampCaret((byte)91);
            editor.notifyChanged((byte)4);
            return true;
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ai(" + ')');
      }
   }

   public void setY(int position) {
      // Stores the position in markerPosition, the same as setMarker.
      this.markerPosition = position * 563353481;
   }

   public int getLengthAlt5() {
      // Returns TextBuffer.getVisibleLines for document.
      return TextBuffer.getVisibleLines(this.document, -1009954545);
   }

   public boolean setBoundary(int length, int token) {
      try {
         // Sets the character limit, then enforces it. It notifies and returns true only when text
         // was cut.
         this.maxLength = length * -2139658069;
         if(this.clampCaret((byte)27)) {
            if(token <= -749341264) {
               throw new IllegalStateException();
            } else {
               this.notifyChanged((byte)4);
               return true;
            }
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ay(" + ')');
      }
   }

   public void setWidthAlt(int value) {
      // Sets document line spacing despite the name.
      this.document.setLineSpacing(value, 1530138667);
   }

   public int getMode2() {
      // Returns the decoded charMode.
      return 1818353789 * this.charMode;
   }

   public static int getPageCountStatic(TextEditor editor) {
      // Whole lines per view by integer division, the same as getPageLines. A zero line height
      // throws ArithmeticException.
      return editor.viewHeight * 940467603 / editor.document.getLineHeight((byte)48);
   }

   public void mouseSelectCore(int x, int y, boolean byWord, boolean extend, int token) {
      try {
         int position;
         // Copy of mouseSelect with check values. Without a style each press maps to offset 0.
         if(!this.updating) {
            if(token != -1718147780) {
               throw new IllegalStateException();
            }

            position = 0;
         } else {
            x += this.scrollX * -1159242269;
            y += this.scrollY * 1144344585;
            IntPair origin = this.getVisibleOrigin(-857058962);
            position = TextBuffer.positionAt(this.document, x - ((Integer)origin.first).intValue(), y - ((Integer)origin.second).intValue(), (byte)43);
         }

         if(byWord) {
            if(token != -1718147780) {
               return;
            }

            if(extend) {
               this.selectionMode = -1245215563;
               IntPair bounds = this.getWordBounds(position, -1542439922);
               selectRangeStatic(this, this.getWordBounds(-622649611 * this.anchorPosition, -2013539934), bounds, 1577288369);
               return;
            }
         }

         if(byWord) {
            this.selectionMode = -1245215563;
            IntPair bounds = this.getWordBounds(position, -1780201923);
            this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -1475607633);
            this.anchorPosition = ((Integer)bounds.first).intValue() * -1483989667;
         } else if(extend) {
            this.setCaretPosition(-622649611 * this.anchorPosition, position, -456398798);
         } else {
            // The repeat rule is split across nested tests here. Either failing test leads to a
            // plain caret placement and a new anchorPosition.
            if(1304772649 * this.clickCount > 0) {
               if(token != -1718147780) {
                  throw new IllegalStateException();
               }

               if(position == -622649611 * this.anchorPosition) {
                  if(this.caretLine * -178140633 == 1141616381 * this.anchorOffset) {
                     if(token != -1718147780) {
                        throw new IllegalStateException();
                     }

                     this.selectionMode = -1245215563;
                     IntPair bounds = this.getWordBounds(position, -407152589);
                     this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, 1160127657);
                  } else {
                     this.selectionMode = 1804536170;
                     IntPair bounds = findLineBounds(this, position, (byte)0);
                     this.setCaretPosition((Integer)bounds.first, (Integer)bounds.second, -709828713);
                  }
               } else {
                  this.selectionMode = 0;
                  this.setCaretPosition(position, position, -102242165);
                  this.anchorPosition = -1483989667 * position;
               }
            } else {
               this.selectionMode = 0;
               this.setCaretPosition(position, position, -102242165);
               this.anchorPosition = -1483989667 * position;
            }

            this.clickCount = 886505073;
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bu(" + ')');
      }
   }

   /**
    * True when caret and anchor differ, meaning a non-empty selection, despite the name. Motion
    * and delete code use it to choose the selection path.
    */
   boolean isCaretAtStart(int token) {
      try {
         boolean result;
         if(this.caretLine * -178140633 != this.anchorOffset * 1141616381) {
            if(token != 1339616614) {
               throw new IllegalStateException();
            }

            result = true;
         } else {
            result = false;
         }

         return result;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ci(" + ')');
      }
   }

   public static void setActiveStatic(TextEditor editor, boolean enabled, int token) {
      if(editor == null) {
         editor.setActiveAlt(enabled, token);
      }

      try {
         // Sets enabled and keeps focus only when both the new value and the old focus hold, like
         // setEnabled with check values.
         editor.enabled = enabled;
         boolean focus;
         if(enabled) {
            if(token == -245696287) {
               throw new IllegalStateException();
            }

            if(editor.focused) {
               if(token == -245696287) {
                  return;
               }

               focus = true;
            } else {
               focus = false;
            }
         } else {
            focus = false;
         }

         editor.focused = focus;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ag(" + ')');
      }
   }

   public int getLengthAlt6x() {
      // Returns document.getMaxWidth.
      return this.document.getMaxWidth(-1832745790);
   }

   public TextRange getSelection() {
      // The range from anchor to caret, the same as getRange.
      return this.document.range(this.anchorOffset * 1141616381, this.caretLine * -178140633, -1780949591);
   }

   public void clampScrollAlt3(byte token) {
      try {
         // Scrolls up one line height, stopping at 0.
         this.scrollY = Math.max(0, 1144344585 * this.scrollY - this.document.getLineHeight((byte)-71)) * -1568195015;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bf(" + ')');
      }
   }

   void fireChangeAlt2() {
      // Calls changeListener when set.
      if(null != this.changeListener) {
         this.changeListener.onChange((byte)0);
      }

   }

   boolean isCaretBlank() {
      // True when the selection is non-empty, despite the name.
      return this.caretLine * -178140633 != this.anchorOffset * 1141616381;
   }

   public int getCaretAlt3(int token) {
      try {
         // Returns the decoded caret offset.
         return this.caretLine * -178140633;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ch(" + ')');
      }
   }

   /**
    * Instance copy of selectRangeStatic: anchor at the far end of the anchor unit and caret at the
    * far end of the pointer unit.
    */
   void selectRange(IntPair from, IntPair to) {
      if(((Integer)to.first).intValue() < ((Integer)from.first).intValue()) {
         this.setCaretPosition((Integer)from.second, (Integer)to.first, 1338021787);
      } else {
         this.setCaretPosition((Integer)from.first, (Integer)to.second, -1575496794);
      }

   }

   /**
    * Another copy of selectRange.
    */
   void selectRangeAlt(IntPair from, IntPair to) {
      if(((Integer)to.first).intValue() < ((Integer)from.first).intValue()) {
         this.setCaretPosition((Integer)from.second, (Integer)to.first, 1843829061);
      } else {
         this.setCaretPosition((Integer)from.first, (Integer)to.second, -1184461867);
      }

   }

   public static void moveEndStatic(TextEditor editor) {
      if(editor == null) {
         editor.moveToStartAlt4();
      }

      // Backspace on the non-null path: deletes the selection, or else the character before the
      // caret.
      if(!deleteSelection(editor, 1802253958) && -178140633 * editor.caretLine > 0) {
         int position = editor.document.deleteAt(editor.caretLine * -178140633 - 1, (byte)21);
         editor.notifyChanged((byte)4);
         editor.setCaretPosition(position, position, -157014596);
      }

   }

   /**
    * Another copy of getWordBounds without check values.
    */
   IntPair getBounds(int position) {
      int length = TextBuffer.length(this.document, 12159716);
      int start = 0;
      int end = length;

      int index;
      for(index = position; index > 0; --index) {
         if(isWhitespaceStatic(this, this.document.glyphAt(index - 1, (byte)20).character, 1176628948)) {
            start = index;
            break;
         }
      }

      for(index = position; index < length; ++index) {
         if(isWhitespaceStatic(this, this.document.glyphAt(index, (byte)26).character, 2063924824)) {
            end = index;
            break;
         }
      }

      return new IntPair(start, end);
   }

   /**
    * Another copy of getWordBounds.
    */
   IntPair getBoundsAlt(int position) {
      int length = TextBuffer.length(this.document, -1572561403);
      int start = 0;
      int end = length;

      int index;
      for(index = position; index > 0; --index) {
         if(isWhitespaceStatic(this, this.document.glyphAt(index - 1, (byte)116).character, 826725365)) {
            start = index;
            break;
         }
      }

      for(index = position; index < length; ++index) {
         if(isWhitespaceStatic(this, this.document.glyphAt(index, (byte)89).character, 2097448672)) {
            end = index;
            break;
         }
      }

      return new IntPair(start, end);
   }

   public static void moveToStatic(TextEditor editor, boolean select, byte token) {
      if(editor == null) {
         editor.moveRightAlt9(select, token);
      } else {
         try {
            // Keeps the caret's x and moves to the offset on the top edge of the view.
            IntPair point = editor.document.range(0, -178140633 * editor.caretLine, -1676329452).location(726888077);
            editor.moveCaret(TextBuffer.positionAt(editor.document, ((Integer)point.first).intValue(), 1144344585 * editor.scrollY, (byte)21), select, (short)512);
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.bp(" + ')');
         }
      }
   }

   /**
    * Instance copy of findLineBounds: [start, end) of the newline-delimited line, with the
    * newlines excluded.
    */
   IntPair getNewlineBounds(int position) {
      int length = TextBuffer.length(this.document, 362549551);
      int start = 0;
      int end = length;

      int index;
      for(index = position; index > 0; --index) {
         if(this.document.glyphAt(index - 1, (byte)127).character == '\n') {
            start = index;
            break;
         }
      }

      for(index = position; index < length; ++index) {
         if(this.document.glyphAt(index, (byte)98).character == '\n') {
            end = index;
            break;
         }
      }

      return new IntPair(start, end);
   }

   /**
    * Copy of clampCaret without check values: trim to maxLength, then to the line limit, then
    * lower both ends to the new length.
    */
   boolean clampCaretAlt() {
      if(!this.isModifiable((byte)56)) {
         return false;
      } else {
         boolean changed = false;
         if(TextBuffer.length(this.document, -663553111) > -751218173 * this.maxLength) {
            TextBuffer.deleteRange(this.document, -751218173 * this.maxLength, TextBuffer.length(this.document, -935982354), 2036214745);
            changed = true;
         }

         int maxLines = this.getLineCount(-1871046432);
         if(TextBuffer.lineCount(this.document, -2070207934) > maxLines) {
            int cut = this.document.offsetLines(0, maxLines, (byte)0) - 1;
            TextBuffer.deleteRange(this.document, cut, TextBuffer.length(this.document, -749847441), 2036214745);
            changed = true;
         }

         if(changed) {
            int caret = this.caretLine * -178140633;
            int anchor = this.anchorOffset * 1141616381;
            int length = TextBuffer.length(this.document, -220784731);
            if(-178140633 * this.caretLine > length) {
               caret = length;
            }

            if(this.anchorOffset * 1141616381 > length) {
               anchor = length;
            }

            this.setCaretPosition(anchor, caret, 609881409);
         }

         return changed;
      }
   }

   /**
    * Another copy of clampCaret.
    */
   boolean clampCaretAlt2() {
      if(!this.isModifiable((byte)5)) {
         return false;
      } else {
         boolean changed = false;
         if(TextBuffer.length(this.document, -1798821574) > -751218173 * this.maxLength) {
            TextBuffer.deleteRange(this.document, -751218173 * this.maxLength, TextBuffer.length(this.document, -379138438), 2036214745);
            changed = true;
         }

         int maxLines = this.getLineCount(-2111320753);
         if(TextBuffer.lineCount(this.document, -1615840998) > maxLines) {
            int cut = this.document.offsetLines(0, maxLines, (byte)0) - 1;
            TextBuffer.deleteRange(this.document, cut, TextBuffer.length(this.document, 303037121), 2036214745);
            changed = true;
         }

         if(changed) {
            int caret = this.caretLine * -178140633;
            int anchor = this.anchorOffset * 1141616381;
            int length = TextBuffer.length(this.document, 715902057);
            if(-178140633 * this.caretLine > length) {
               caret = length;
            }

            if(this.anchorOffset * 1141616381 > length) {
               anchor = length;
            }

            this.setCaretPosition(anchor, caret, 859391636);
         }

         return changed;
      }
   }

   public static void setListenerStatic(TextEditor editor, ChangeListener listener, int token) {
      if(editor == null) {
         editor.setListenerAlt2(listener, token);
      }

      try {
         // Sets changeListener, the listener notifyChanged calls after edits.
         editor.changeListener = listener;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bd(" + ')');
      }
   }

   /**
    * Same as moveCaret: extend from the anchor with select, collapse without it.
    */
   void moveToX(int position, boolean select) {
      if(select) {
         this.setCaretPosition(1141616381 * this.anchorOffset, position, 639070895);
      } else {
         this.setCaretPosition(position, position, 204564291);
      }

   }

   int getPageCountAlt() {
      // Whole lines per view, the same as getPageLines.
      return this.viewHeight * 940467603 / this.document.getLineHeight((byte)55);
   }

   void decayTick(int token) {
      try {
         // Instance copy of tick: advance the blink counter and count clickCount down while it is
         // above zero.
         this.blinkTick = (this.blinkTick * 480497051 + 1) % (2 * BLINK_HALF_PERIOD) * -1269182317;
         if(1304772649 * this.clickCount > 0) {
            if(token == -1306701625) {
               throw new IllegalStateException();
            }

            this.clickCount -= 2097044505;
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.av(" + ')');
      }
   }

   void scrollAfter() {
      // Another copy of scrollToCaret.
      IntPair point = this.document.range(0, -178140633 * this.caretLine, -1748640432).location(726888077);
      int lineHeight = this.document.getLineHeight((byte)7);
      int left = ((Integer)point.first).intValue() - 10;
      int right = 20 + left;
      int top = ((Integer)point.second).intValue() - 3;
      int bottom = 6 + top + lineHeight;
      int viewLeft = this.scrollX * -1159242269;
      int viewRight = -669313229 * this.viewWidth + viewLeft;
      int viewTop = this.scrollY * 1144344585;
      int viewBottom = viewTop + 940467603 * this.viewHeight;
      int newX = this.scrollX * -1159242269;
      int newY = 1144344585 * this.scrollY;
      if(left < viewLeft) {
         newX = left;
      } else if(right > viewRight) {
         newX = right - this.viewWidth * -669313229;
      }

      if(top < viewTop) {
         newY = top;
      } else if(bottom > viewBottom) {
         newY = bottom - this.viewHeight * 940467603;
      }

      this.setScrollOffset(newX, newY, -1844146315);
   }

   boolean isWhitespace(int character) {
      // Space, newline and tab count as whitespace.
      return character == 32 || 10 == character || 9 == character;
   }

   boolean isCaretAtStartAlt(int character) {
      // The same whitespace test despite the name.
      return character == 32 || 10 == character || 9 == character;
   }

   public boolean typeCharChecked(int character) {
      // Same as typeChar: replace the selection with an allowed character and return true either
      // way.
      if(this.isCharAllowed(character, -945420230)) {
         deleteSelection(this, 1798004817);
         Replacement result = this.document.insert((char)character, -178140633 * this.caretLine, this.rowHeight * -1011709939, (byte)-12);
         this.setCaretPosition(result.position((byte)-102), result.position((byte)-83), 2068221667);
         this.clampCaret((byte)59);
         this.notifyChanged((byte)4);
      }

      return true;
   }

   public static void moveLeftStatic3(TextEditor editor, boolean select) {
      // One line down through offsetLines despite the name.
      if(editor.caretLine * -178140633 < TextBuffer.length(editor.document, -1666318625)) {
         editor.moveCaret(editor.document.offsetLines(editor.caretLine * -178140633, 1, (byte)0), select, (short)512);
      }

   }

   public boolean isModifiable(byte token) {
      try {
         // Reports updating. Each clamping path checks it before enforcing bounds or limits.
         return this.updating;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cu(" + ')');
      }
   }

   boolean isCharAllowedAlt2(int value) {
      switch(this.charMode * 1818353789) {
      case 1:
         return AlphanumericChars.accepts((char)value, -67189462);
      case 2:
         return AlphabeticChars.accepts((char)value, (short)-3843);
      case 3:
         return NumericChars.isDigit((char)value, -1630344583);
      case 4: {
         char c = (char)value;
         if(NumericChars.isDigit(c, -1532843382)) {
            return true;
         }

         if('k' != c && (c != -1952664437 && c != 78232375 && -1693131867 != c && 1674723517 != c) && c != 1224979794) {
            return false;
         }

         return true;
      }
      default:
         return true;
      }
   }

   public void moveRightAlt7(boolean select) {
      // Moves to the start of the caret's newline-delimited line.
      this.moveCaret(((Integer)findLineBounds(this, -178140633 * this.caretLine, (byte)0).first).intValue(), select, (short)512);
   }

   /**
    * Same as moveCaret.
    */
   void moveToXAlt(int position, boolean select) {
      if(select) {
         this.setCaretPosition(1141616381 * this.anchorOffset, position, -441440620);
      } else {
         this.setCaretPosition(position, position, -1301408104);
      }

   }

   public static boolean typeCharStatic(TextEditor editor, int character) {
      if(editor == null) {
         editor.clampScrollAlt();
      }

      // Static copy of typeChar.
      if(editor.isCharAllowed(character, -945420230)) {
         deleteSelection(editor, 1953118021);
         Replacement result = editor.document.insert((char)character, -178140633 * editor.caretLine, editor.rowHeight * -1011709939, (byte)-104);
         editor.setCaretPosition(result.position((byte)-112), result.position((byte)-76), 744814092);
         editor.clampCaret((byte)36);
         editor.notifyChanged((byte)4);
      }

      return true;
   }

   public static void pasteStatic(TextEditor editor, Clipboard clipboard) {
      if(editor == null) {
         editor.getLengthAlt5();
      }

      // Static copy of paste: string flavor only, filtered by charMode, and errors ignored.
      Transferable contents = clipboard.getContents(null);
      if(contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
         try {
            String text = editor.filterPrintable((String)contents.getTransferData(DataFlavor.stringFlavor), (byte)89);
            deleteSelection(editor, 396291359);
            Replacement result = editor.document.insertString(text, editor.caretLine * -178140633, -1011709939 * editor.rowHeight, -630362159);
            editor.setCaretPosition(result.position((byte)-52), result.position((byte)0), 791442111);
            editor.clampCaret((byte)10);
            editor.notifyChanged((byte)4);
         } catch (Exception e) {
         }
      }

   }

   public void moveCenterAlt2(boolean select) {
      // Keeps the caret's x and moves to the offset on the bottom edge of the view.
      IntPair point = this.document.range(0, -178140633 * this.caretLine, -1691939398).location(726888077);
      this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.first).intValue(), 1144344585 * this.scrollY + 940467603 * this.viewHeight, (byte)59), select, (short)512);
   }

   public void setActiveAlt(boolean focus, int token) {
      try {
         this.focused = focus;
         boolean value;
         if(focus) {
            if(token == -245696287) {
               throw new IllegalStateException();
            }

            if(this.focused) {
               if(token == -245696287) {
                  return;
               }

               value = true;
            } else {
               value = false;
            }
         } else {
            value = false;
         }

         this.updating = value;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ag(" + ')');
      }
   }

   public boolean isCaretAtEndAlt() {
      // True when the caret offset is above 1.
      return this.getCaretAlt3(1582276079) > 1;
   }

   boolean isCaretAtStartAlt2(int token) {
      try {
         boolean result;
         if(this.rowHeight * -178140633 != this.anchorOffset * 1141616381) {
            if(token != 1339616614) {
               throw new IllegalStateException();
            }

            result = true;
         } else {
            result = false;
         }

         return result;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ci(" + ')');
      }
   }

   public void setScrollIndex(int token) {
      try {
         this.setScrollOffset(0, TextBuffer.length(this.document, -1955614134), 285166995);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.af(" + ')');
      }
   }

   public void moveRightAlt8Be(boolean select, int token) {
      try {
         this.moveCaret(TextBuffer.length(this.hintBuffer, -1717062275), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.be(" + ')');
      }
   }

   public void moveLeftAlt2(boolean select, int token) {
      try {
         if(this.isCharAllowedAlt2(1339616614) && !select) {
            if(token >= 605996841) {
               throw new IllegalStateException();
            }

            this.moveCaret(Math.min(this.viewHeight * 1141616381, this.caretLine * -178140633), select, (short)512);
         } else if(-178140633 * this.blinkTick > 0) {
            if(token >= 605996841) {
               throw new IllegalStateException();
            }

            this.moveCaret(-178140633 * this.clickCount - 1, select, (short)512);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bo(" + ')');
      }
   }

   public void moveRightAlt8(boolean select, byte token) {
      try {
         IntPair point = this.hintBuffer.range(0, -178140633 * this.charMode, -1676329452).location(726888077);
         this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.second).intValue(), 1144344585 * this.selectionMode, (byte)21), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bp(" + ')');
      }
   }

   public void moveRightAlt9(boolean select, byte token) {
      try {
         IntPair point = this.document.range(0, -178140633 * this.scrollY, -1676329452).location(726888077);
         this.moveCaret(TextBuffer.positionAt(this.document, ((Integer)point.second).intValue(), 1144344585 * this.viewWidth, (byte)21), select, (short)512);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bp(" + ')');
      }
   }

   public void setListenerAlt2(ChangeListener listener, int token) {
      try {
         // Sets selectionListener.
         this.selectionListener = listener;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bd(" + ')');
      }
   }

   public static void tick2(TextEditor editor, int value) {
      // Passes the value to document.setColor.
      editor.document.setColor(value, 1662040752);
   }

   public TextBuffer getDocumentAlt(int token) {
      try {
         // Returns hintBuffer, not document, despite the name.
         return this.hintBuffer;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bh(" + ')');
      }
   }

   public boolean isModifiableAlt(byte token) {
      try {
         // Returns updating, the same as isModifiable.
         return this.updating;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.bq(" + ')');
      }
   }

   void selectRangeAlt2(IntPair from, IntPair to, int token) {
      try {
         if(((Integer)to.first).intValue() < ((Integer)from.second).intValue()) {
            if(token <= 1157268100) {
               return;
            }

            this.setSelectionRange((Integer)from.first, (Integer)to.second, -883457605);
         } else {
            this.setScrollOffset((Integer)from.second, (Integer)to.first, -538433347);
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cy(" + ')');
      }
   }

   public static void tick3(TextEditor editor) {
      // Another copy of tick.
      editor.blinkTick = (editor.blinkTick * 480497051 + 1) % (2 * BLINK_HALF_PERIOD) * -1269182317;
      if(1304772649 * editor.clickCount > 0) {
         editor.clickCount -= 2097044505;
      }

   }

   public static IntPair getLineBoundsStatic2(TextEditor editor, int position) {
      // Static copy of findLineBounds without a check value.
      int length = TextBuffer.length(editor.document, 117024903);
      int start = 0;
      int end = length;

      int index;
      for(index = position; index > 0; --index) {
         if(editor.document.glyphAt(index - 1, (byte)58).character == '\n') {
            start = index;
            break;
         }
      }

      for(index = position; index < length; ++index) {
         if(editor.document.glyphAt(index, (byte)59).character == '\n') {
            end = index;
            break;
         }
      }

      return new IntPair(start, end);
   }

   public static void moveHomeStatic(TextEditor editor, boolean select, int token) {
      if(editor == null) {
         editor.moveRightAlt8Be(select, token);
      } else {
         try {
            // Moves to the end of document on the non-null path.
            editor.moveCaret(TextBuffer.length(editor.document, -1717062275), select, (short)512);
         } catch (RuntimeException e) {
            throw ExceptionWrapper.wrap(e, "oo.be(" + ')');
         }
      }
   }

   IntPair getLineBoundsAlt(int position, byte token) {
      try {
         int length = TextBuffer.length(this.document, 261759549);
         int start = 0;
         int end = length;

         int index;
         for(index = position; index > 0; --index) {
            if(token != 0) {
               throw new IllegalStateException();
            }

            if(this.hintBuffer.glyphAt(index - 1, (byte)48).character != '\n') {
               continue;
            }

            if(token != 0) {
               throw new IllegalStateException();
            }

            start = index;
            break;
         }

         index = position;

         while(true) {
            if(index >= length) {
               break;
            }

            if(token != 0) {
               throw new IllegalStateException();
            }

            if(this.document.glyphAt(index, (byte)83).character != '\n') {
               ++index;
            } else {
               if(token != 0) {
                  throw new IllegalStateException();
               }

               end = index;
               break;
            }
         }

         return new IntPair(start, end);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.cv(" + ')');
      }
   }

   boolean mouseSelectAlt(int width, int height) {
      boolean changed = -669313229 * this.anchorPosition != width || height != 940467603 * this.anchorPosition;
      this.maxLength = width * -427115525;
      this.selectionMode = height * 15040667;
      return changed | this.setSelectionRange(-1159242269 * this.anchorOffset, this.charMode * 1144344585, -1507502196);
   }

   public boolean setRangeAlt2(int width, int height) {
      boolean changed = -669313229 * this.viewHeight != width || height != 940467603 * this.caretLine;
      this.markerPosition = width * -427115525;
      this.rowHeight = height * 15040667;
      return changed | this.isValidCell(-1159242269 * this.maxLength, this.blinkTick * 1144344585, -863760792);
   }

   public void setPositionAlt4(int value, int token) {
      try {
         // Sets document line spacing.
         this.document.setLineSpacing(value, 1091899234);
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ad(" + ')');
      }
   }

   boolean applyBindingAlt2(StyleBinding style) {
      boolean first = !this.updating;
      this.document.applyStyle(style, (short)10701);
      this.hintBuffer.applyStyle(style, (short)-16549);
      this.focused = true;
      boolean changed = first | this.setScrollOffset(-1159242269 * this.blinkTick, 1144344585 * this.markerPosition, -1262070937) | this.setSelectionRange(this.viewWidth * 1141616381, -178140633 * this.caretLine, -336453619);
      if(this.clampCaret((byte)125)) {
         this.notifyChanged((byte)4);
         changed = true;
      }

      return changed;
   }

   public void deleteHintForward() {
      if(!deleteSelection(this, 1311892593) && -178140633 * this.scrollY < TextBuffer.length(this.hintBuffer, -621965875)) {
         int position = this.hintBuffer.deleteAt(-178140633 * this.viewHeight, (byte)21);
         this.scrollToCaret((byte)4);
         this.isValidCell(position, position, -111378519);
      }

   }

   public int getCharOffset(byte token) {
      try {
         return this.blinkTick * -1159242269;
      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ct(" + ')');
      }
   }

   public void deleteHintAt(int token) {
      try {
         if(!deleteSelection(this, -277951456)) {
            if(token <= 1889823193) {
               throw new IllegalStateException();
            }

            if(-178140633 * this.rowHeight < TextBuffer.length(this.document, -300896797)) {
               if(token <= 1889823193) {
                  throw new IllegalStateException();
               }

               int position = this.hintBuffer.deleteAt(-178140633 * this.anchorPosition, (byte)21);
               this.scrollToCaret((byte)4);
               this.isValidCell(position, position, -1704287399);
            }
         }

      } catch (RuntimeException e) {
         throw ExceptionWrapper.wrap(e, "oo.ax(" + ')');
      }
   }

   public int getTextLengthAlt() {
      // Returns TextBuffer.getVisibleLines for document.
      return TextBuffer.getVisibleLines(this.document, -1233290684);
   }

   public boolean filterHintText(int count) {
      this.clickCount = count * 1706064079;
      String text = this.hintBuffer.getText((byte)-120);
      int length = text.length();
      String filtered = this.filterPrintable(text, (byte)4);
      if(filtered.length() != length) {
         TextBuffer.setText(this.document, filtered, -238156366);
         this.isValidCell(this.maxLength * -1159242269, 1144344585 * this.blinkTick, -1591200637);
         this.clampCaret((byte)99);
         this.notifyChanged((byte)4);
         return true;
      } else {
         return false;
      }
   }
}
