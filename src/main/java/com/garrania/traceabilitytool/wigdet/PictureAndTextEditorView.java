/*
 * Extends an EditText so text and pictures can be edited together. Each picture lives in the text
 * as a begin tag, its path and an end tag, all covered by one ImageSpan and followed by a newline.
 * insertBitmap writes such a tag at the cursor, and getContentList splits the text back into an
 * ordered list of text and image entries. setContentList and insertData replay such a list into
 * the editor, and all three share mContentList. Copy, cut, paste and getEditTextContent strip the
 * tags with mBitmapTagRegex, so only plain text leaves or enters through the clipboard.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 自定义编辑器，实现图文编辑功能
 */
public class PictureAndTextEditorView extends AppCompatEditText {

    private static final String TAG = "PATEditorView";
    private static final String beginTag = "PATEditorViewBegin";
    private static final String endTag = "PATEditorViewEnd";
    public static final String mBitmapBeginTag = "☆" + beginTag + "☆";//图片字符串标记，开头
    public static final String mBitmapEndTag = "☆" + endTag + "☆";//图片字符串标记，封尾
    /**
     * The lazy group pairs each begin tag with the nearest end tag, so two images in a row match
     * separately and group 1 is the path between the tags.
     */
    public static final String mBitmapTagRegex = "☆" + beginTag + "☆(.*?)" + "☆"+ endTag + "☆";//匹配图片字符串标记的正则

    /**
     * A single list instance, created on first use and refilled in place by getContentList and
     * setContentList; getContentList returns this very list, so a later call changes what an
     * earlier caller holds.
     */
    private List<ContentInEditorTextDto> mContentList;

    /**
     * Marks the newline that insertBitmap adds after each image; getContentList and replaceText
     * drop it so it does not come back as text.
     */
    private String mNewLineTag = "\n";//非书写内容的换行标记
    private float mPadWidth = 0;//插图左右偏移
    private float mSmallWidth = 480;//图片压缩的最小宽度
    private float mSmallHeight = 800;//图片压缩的最小高度

    private Context mContext;

    private static final int ID_PASTE = android.R.id.paste;
    private static final int ID_COPY = android.R.id.copy;
    private static final int ID_CUT = android.R.id.cut;
    private static final int ID_SELECT_ALL_COPY = 16908934;

    public PictureAndTextEditorView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PictureAndTextEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * 返回编辑器的图片数量
     */
    public int getImageCount() {
        Spanned spanned = (Spanned) getText();
        ImageSpan[] imageSpans = spanned.getSpans(0, getText().length(), ImageSpan.class);
        return imageSpans.length;
    }

    public int getTextCount() {
        return getEditTextContent().length();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        final TypedArray mTa = context.obtainStyledAttributes(attrs,
                R.styleable.PictureAndTextEditorView, defStyle, 0);

        // Attribute values override the field defaults; the pad width falls back to 26 pixels when
        // the attribute is absent, not to the field's 0.
        mPadWidth = mTa.getDimensionPixelSize(R.styleable.PictureAndTextEditorView_patev_pad_width, 26);
        mSmallWidth = mTa.getDimensionPixelSize(R.styleable.PictureAndTextEditorView_patev_small_width, 480);
        mSmallHeight = mTa.getDimensionPixelSize(R.styleable.PictureAndTextEditorView_patev_small_height, 800);
        mContext = context;

        // With the usual empty editor, getContentList yields one empty text entry, so insertData
        // appends an empty string and the view stays empty.
        mContentList = getContentList();
        insertData();

        mTa.recycle();
    }

    private void insertData() {
        if (mContentList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ContentInEditorTextDto dto : mContentList) {
                Timber.tag("contentList:").d(dto.getType() + "," + dto.content);
                stringBuilder.append(dto.getContent());
                // Entries are handled in list order: image entries go through insertBitmap, which
                // places them at the selection start, while text entries are appended at the end.
                if (dto.getType() == ContentInEditorTextDto.IMG_CONTENT) {
                    String path = dto.getContent();
                    // Images whose path contains "share" take their place at once and are drawn
                    // when they have loaded.
                    insertBitmap(path);
                } else {
                    SpannableString ss = new SpannableString(dto.getContent());
                    append(ss);
                }
            }


            Timber.tag("Editable:").d(getEditableText().toString());
        }
    }

    /**
     * 添加图片
     *
     * @param uri    图片地址
     * @param bitmap 图片
     */
    public SpannableString insertBitmap(String uri, Bitmap bitmap) {
        Editable edit_text = getEditableText();
        // getSelectionStart is -1 when there is no selection; that case and a cursor at the very
        // end both fall to append, so index 5 in a 5-character text appends.
        int index = getSelectionStart();

        //添加换行
        SpannableString newLine = new SpannableString("\n");

        String str = mBitmapBeginTag + uri + mBitmapEndTag;
        final SpannableString spannableString = new SpannableString(str);
        // The span covers the whole tag, so the tag is drawn as the picture while its characters
        // stay in getText for getContentList to parse.
        ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
        spannableString.setSpan(imageSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (index >= 0 && index < edit_text.length()) {
            edit_text.insert(index, spannableString);
        } else {
            edit_text.append(spannableString);
        }

        // The newline goes right after the image, also when the image was inserted mid-text.
        edit_text.insert(edit_text.getSpanEnd(imageSpan), newLine);

        // The returned string holds the same ImageSpan instance that is now in the editor, which
        // lets the single-argument insertBitmap find and later replace it.
        return spannableString;

    }

    public void insertBitmap(String uri) {
        // Paths containing "share" are fetched through Glide off the main thread, and one that
        // fails to load keeps its empty image; any other path is read from the file system, where
        // decodeFile gives null for an unreadable file.
        if (uri.contains("share")) {
            // The span starts at index 0 of the tag string, so getSpans(0, 1) finds exactly this
            // placeholder.
            ImageSpan loading = insertBitmap(uri, null).getSpans(0, 1, ImageSpan.class)[0];
            Observable.create(e -> {
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(ImageURLHelper.reformUrl(uri)).submit().get();
                e.onNext(bitmap);
            }).compose(RxUtils.rxSchedulerHelper())
                    .subscribe(result -> {
                        Editable text = getEditableText();
                        // getSpanStart gives -1 once the placeholder is no longer in the text, for
                        // example after the tag was deleted, and the loaded bitmap is then
                        // dropped.
                        int start = text.getSpanStart(loading);
                        if (start >= 0) {
                            // The new span takes the placeholder's exact range before the old one
                            // is removed, so the tag stays covered by an ImageSpan throughout.
                            text.setSpan(new ImageSpan(mContext, (Bitmap) result), start, text.getSpanEnd(loading), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            text.removeSpan(loading);
                        }
                    }, Throwable::printStackTrace);
        } else {
            insertBitmap(uri, BitmapFactory.decodeFile(uri));
        }
    }

    /**
     * 处理图文数据转化为 mContextList
     *
     * @param contentList 原始数据
     */
    public void setContentList(List<ContentInEditorTextDto> contentList) {
        // insertData adds the entries to the text already shown and does not clear it first. The
        // argument must not be the list returned by getContentList: that is mContentList itself,
        // and clear() would empty it before addAll copies it.
        if (mContentList == null) {
            mContentList = new ArrayList<>();
        }
        mContentList.clear();
        mContentList.addAll(contentList);
        insertData();
    }

    /**
     * 处理图文数据转化为 mContextList
     *
     * @return 编辑器编辑完成的数据
     */
    public List<ContentInEditorTextDto> getContentList() {
        // Example: "ab" + tag(/p.jpg) + "\ncd" splits on the begin tag into "ab" and "/p.jpg" +
        // end tag + "\ncd". This gives text "ab", image "/p.jpg" and, once the leading newline is
        // dropped, text "cd". A text that starts with an image yields a leading empty text entry,
        // because split keeps the empty string before the first tag.
        if (mContentList == null) {
            mContentList = new ArrayList<>();
        }
        mContentList.clear();
        String content = getText().toString();
        if (content.length() > 0 && content.contains(mBitmapBeginTag)) {//判断段落里是否包含图片标记
            // split takes a regex, but the tag has no regex metacharacters, so it is matched
            // literally.
            String[] split = content.split(mBitmapBeginTag);
            for (String str : split) {
                if (str.indexOf(mBitmapEndTag) > -1) {
                    String[] splitImg = str.split(mBitmapEndTag);
                    mContentList.add(new ContentInEditorTextDto(splitImg[0], ContentInEditorTextDto.IMG_CONTENT));
                    // split drops trailing empty strings, so an image at the very end gives one
                    // element and no text entry; a lone "\n" (length 1) is kept here and
                    // replaceText then adds nothing.
                    if (splitImg.length > 1) {
                        //取出图片后面的文字, less the newline insertBitmap put right after the image
                        replaceText(splitImg[1].length() > 1 && splitImg[1].startsWith(mNewLineTag) ? splitImg[1].substring(1) : splitImg[1]);
                    }

                } else {
                    replaceText(str);
                }
            }
        } else {
            replaceText(content);
        }
        return mContentList;
    }

    private void replaceText(String str) {
        // Only one trailing newline is dropped, and an entry left empty by that is skipped, while
        // an empty string without a newline still becomes an entry: "hi\n" adds "hi", "\n" adds
        // nothing, "" adds "".
        if (str.length() > 0 && str.endsWith(mNewLineTag)) {
            str = str.substring(0, str.length() - mNewLineTag.length());
            if (!str.isEmpty())
                mContentList.add(new ContentInEditorTextDto(str, ContentInEditorTextDto.TEXT_CONTENT));
        } else {
            mContentList.add(new ContentInEditorTextDto(str, ContentInEditorTextDto.TEXT_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Focus is requested on each press, and the event still goes on to the default
            // handling.
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                break;
        }
        return super.onTouchEvent(event);
    }

    float oldY = 0;

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = true;
        int min = 0;
        int max = 0;
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        // Without focus the selection is ignored and the whole text is the range, so a paste then
        // replaces everything.
        if (!isFocused()) {
            selStart = 0;
            selEnd = getText().length();
        }

        // Ordering the ends covers selections made backwards, and clamping covers the -1 reported
        // when there is no selection.
        min = Math.min(selStart, selEnd);
        max = Math.max(selStart, selEnd);

        if (min < 0)
            min = 0;
        if (max < 0)
            max = 0;

        ClipboardManager clip = (ClipboardManager) getContext().getSystemService(
                Context.CLIPBOARD_SERVICE);

        clip.getText();
        switch (id) {
            case ID_CUT:
            case ID_COPY:
            case ID_SELECT_ALL_COPY:
                // An empty selection copies or cuts the whole text.
                if (min == max) {
                    min = 0;
                    max = getText().length();
                }
                CharSequence charSequence = getText().subSequence(min, max);
                if (charSequence != null) {
                    // Image tags are stripped so the clipboard gets plain text only; cut then
                    // deletes the selection.
                    Pattern p_script = Pattern.compile(mBitmapTagRegex, Pattern.CASE_INSENSITIVE);
                    Matcher m_script = p_script.matcher(charSequence);

                    String newStr = m_script.replaceAll("");
                    clip.setText(newStr);
                    if (id == ID_CUT) {
                        getText().delete(min, max);
                    }
                }

                break;
            case ID_PASTE:
                CharSequence paste = clip.getText();

                if (paste != null) {
                    // Tags in the pasted text are removed, so a paste never creates an image span;
                    // the plain text replaces the range from min to max.
                    Pattern p_script = Pattern.compile(mBitmapTagRegex, Pattern.CASE_INSENSITIVE);
                    Matcher m_script = p_script.matcher(paste);
                    String newStr = m_script.replaceAll("");

                    getText().replace(min, max, newStr);
                }

                break;

            // Other ids go to the default handling, but false is returned whatever that reports;
            // the ids handled above return true.
            default:
                super.onTextContextMenuItem(id);
                consumed = false;
                break;
        }

        return consumed;
    }

    /**
     * Text with all image tags removed; getTextCount counts these characters, so images add
     * nothing but their trailing newlines do.
     */
    public String getEditTextContent() {
        // The tag and its path are removed together: "a" + tag + "\nb" gives "a\nb", which is 3
        // characters.
        Pattern p_script = Pattern.compile(mBitmapTagRegex, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(getText());
        return m_script.replaceAll("");

    }


    /**
     * A non-static inner class, so creating an entry needs an editor instance; Gson uses the names
     * "content" and "type" from the SerializedName values.
     */
    public class ContentInEditorTextDto {

        public static final int TEXT_CONTENT = 1;// 文字
        public static final int IMG_CONTENT = 2;//图片
        @SerializedName("content")
        private String content;// 内容

        @SerializedName("type")
        private int type;

        public ContentInEditorTextDto(String content, int type) {
            super();
            this.content = content;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isTextContent() {
            return TEXT_CONTENT == type;
        }

        public boolean isImageContent() {
            return IMG_CONTENT == type;
        }
    }
}
