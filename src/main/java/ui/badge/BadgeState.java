/*
 * Resolves every setting a badge needs by layering an explicit SavedState over styled theme
 * attributes, and those over fixed resource defaults. The constructor reads one TypedArray and
 * copies each resolved value into the private state object. It also keeps the caller's SavedState,
 * which setAlpha updates as well, so the two agree on alpha. Unset values are marked by -2 for
 * plain ints and null for boxed ones, while a resolved number of -1 means no number. SavedState
 * carries these overrides through a Parcel, and the package-private getters return the resolved
 * values.
 */
package ui.badge;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.drawable.f_2;

import java.util.Locale;

import app.resources2.BadgeDimens;
import app.resources2.BadgeResIds;
import app.resources2.BadgeStrings;
import app.resources2.BadgeStyleable;
import app.resources2.StyleIds;
import colors.ColorAttrs;
import colors.ColorResolver;

public final class BadgeState {
    final float badgeWidth;
    final int badgeHeight;
    final int badgeLargeHeight;
    final float badgeCornerRadius;
    final float badgeHorizontalOffset;
    final float badgeVerticalOffset;
    final float badgeHorizontalMargin;
    final float badgeVerticalMargin;
    int badgeGravity;
    /**
     * The SavedState passed in, or a fresh one; it is kept so that setAlpha writes alpha into it
     * too.
     */
    private final SavedState savedState;
    /**
     * Fully resolved values; every getter reads only from here.
     */
    private final SavedState state = new SavedState();

    /**
     * Returns the default color of the ColorStateList that ColorAttrs.getColorStateList builds for
     * the attribute at index.
     */
    private static int resId(Context context, TypedArray typedArray, int index) {
        return ColorAttrs.getColorStateList(context, typedArray, index).getDefaultColor();
    }

    BadgeState(Context context, int alpha, int num, int resId, SavedState savedState) {
        // A null argument means no overrides, so every value comes from the style or from
        // defaults.
        savedState = savedState == null ? new SavedState() : savedState;
        // A nonzero alpha argument is stored as styleRes and selects the style read below; zero
        // keeps the SavedState's own styleRes.
        if (alpha != 0) {
            savedState.styleRes = alpha;
        }
        // num and resId are passed as the default style attribute and the default style resource
        // for the lookup.
        TypedArray tint = obtainStyledAttributes(context, savedState.styleRes, num, resId);
        Resources resources = context.getResources();
        // Absent badgeWidth or badgeCornerRadius attributes yield -1; badgeHeight and
        // badgeLargeHeight come straight from dimension resources, not from the style.
        this.badgeWidth = tint.getDimensionPixelSize(BadgeStyleable.badgeWidth, -1);
        this.badgeHeight = context.getResources().getDimensionPixelSize(BadgeDimens.badgeHeight);
        this.badgeLargeHeight = context.getResources().getDimensionPixelSize(BadgeDimens.badgeLargeHeight);
        this.badgeCornerRadius = tint.getDimensionPixelSize(BadgeStyleable.badgeCornerRadius, -1);
        this.badgeHorizontalOffset = tint.getDimension(BadgeStyleable.badgeHorizontalOffset, resources.getDimension(BadgeDimens.defaultHorizontalOffset));
        this.badgeVerticalOffset = tint.getDimension(BadgeStyleable.badgeVerticalOffset, resources.getDimension(BadgeDimens.defaultVerticalOffset));
        // Both margins fall back to the default offset dimensions rather than to separate margin
        // resources.
        this.badgeHorizontalMargin = tint.getDimension(BadgeStyleable.badgeHorizontalMargin, resources.getDimension(BadgeDimens.defaultHorizontalOffset));
        this.badgeVerticalMargin = tint.getDimension(BadgeStyleable.badgeVerticalMargin, resources.getDimension(BadgeDimens.defaultVerticalOffset));
        boolean enabled = true;
        // This field defaults to 1 and is separate from state.gravity, which is resolved later
        // with its own default.
        this.badgeGravity = tint.getInt(BadgeStyleable.badgeGravity, 1);
        // A saved alpha of -2 is replaced by full opacity, 255.
        this.state.alpha = savedState.alpha == -2 ? 255 : savedState.alpha;
        // The saved number wins unless it is the unset marker -2, then the style value is used,
        // and otherwise -1; for example, a saved -2 with no style attribute gives -1, so hasNumber
        // returns false.
        if (savedState.number != -2) {
            this.state.number = savedState.number;
        } else if (tint.hasValue(BadgeStyleable.number)) {
            this.state.number = tint.getInt(BadgeStyleable.number, 0);
        } else {
            this.state.number = -1;
        }
        // With neither saved nor styled text, textString stays null and hasText returns false.
        if (savedState.textString != null) {
            this.state.textString = savedState.textString;
        } else if (tint.hasValue(BadgeStyleable.badgeText)) {
            this.state.textString = tint.getString(BadgeStyleable.badgeText);
        }
        // text has no style fallback; it is only copied from the saved state.
        this.state.text = savedState.text;
        this.state.contentDescription = savedState.contentDescription == null ? context.getString(BadgeStrings.contentDescription) : savedState.contentDescription;
        // Zero in contentDescriptionRes or badgeShape counts as unset and takes the default.
        this.state.contentDescriptionRes = savedState.contentDescriptionRes == 0 ? StyleIds.defaultContentDescriptionRes : savedState.contentDescriptionRes;
        this.state.badgeShape = savedState.badgeShape == 0 ? BadgeStrings.defaultBadgeShape : savedState.badgeShape;
        SavedState current = this.state;
        // Only an explicit FALSE disables the badge; null and TRUE both leave it enabled.
        if (savedState.enabled != null && !savedState.enabled.booleanValue()) {
            enabled = false;
        }
        current.enabled = enabled;
        // When neither the saved state nor the style gives a limit, -2 is kept as the resolved
        // value.
        this.state.maxCharacterCount = savedState.maxCharacterCount == -2 ? tint.getInt(BadgeStyleable.maxCharacterCount, -2) : savedState.maxCharacterCount;
        this.state.maxNumber = savedState.maxNumber == -2 ? tint.getInt(BadgeStyleable.maxNumber, -2) : savedState.maxNumber;
        // badgeResId and badgeThemeId share the same default resource.
        this.state.badgeResId = savedState.badgeResId == null ? tint.getResourceId(BadgeStyleable.badgeResId, BadgeResIds.defaultBadge) : savedState.badgeResId.intValue();
        this.state.numberHorizontalMargin = savedState.numberHorizontalMargin == null ? tint.getResourceId(BadgeStyleable.numberHorizontalMargin, 0) : savedState.numberHorizontalMargin.intValue();
        this.state.badgeThemeId = savedState.badgeThemeId == null ? tint.getResourceId(BadgeStyleable.badgeThemeId, BadgeResIds.defaultBadge) : savedState.badgeThemeId.intValue();
        this.state.badgeStyleId = savedState.badgeStyleId == null ? tint.getResourceId(BadgeStyleable.badgeStyleId, 0) : savedState.badgeStyleId.intValue();
        // Boxed fields use null for unset, so a saved color or id of any value, 0 included,
        // overrides the style.
        this.state.backgroundColor = savedState.backgroundColor == null ? resId(context, tint, BadgeStyleable.backgroundColor) : savedState.backgroundColor.intValue();
        this.state.textAppearanceResId = savedState.textAppearanceResId == null ? tint.getResourceId(BadgeStyleable.textAppearance, BadgeResIds.defaultTextAppearance) : savedState.textAppearanceResId.intValue();
        if (savedState.badgeTextColor != null) {
            this.state.badgeTextColor = savedState.badgeTextColor;
        } else if (tint.hasValue(BadgeStyleable.badgeTextColor)) {
            this.state.badgeTextColor = resId(context, tint, BadgeStyleable.badgeTextColor);
        } else {
            // The last fallback takes the text color of the text appearance, which is why
            // textAppearanceResId must be resolved first.
            this.state.badgeTextColor = new ColorResolver(context, this.state.textAppearanceResId).getTextColor().getDefaultColor();
        }
        this.state.gravity = savedState.gravity == null ? tint.getInt(BadgeStyleable.gravity, 8388661) : savedState.gravity.intValue();
        // Large badge sizes fall back from the saved value, to the style, to dimension resources.
        this.state.badgeHeightLarge = savedState.badgeHeightLarge == null ? tint.getDimensionPixelSize(BadgeStyleable.badgeHeightLarge, resources.getDimensionPixelSize(BadgeDimens.defaultBadgeHeightLarge)) : savedState.badgeHeightLarge.intValue();
        this.state.badgeWidthLarge = savedState.badgeWidthLarge == null ? tint.getDimensionPixelSize(BadgeStyleable.badgeWidthLarge, resources.getDimensionPixelSize(BadgeDimens.defaultBadgeWidthLarge)) : savedState.badgeWidthLarge.intValue();
        this.state.horizontalOffsetWithText = savedState.horizontalOffsetWithText == null ? tint.getDimensionPixelOffset(BadgeStyleable.horizontalOffsetWithText, 0) : savedState.horizontalOffsetWithText.intValue();
        this.state.smallVerticalOffset = savedState.smallVerticalOffset == null ? tint.getDimensionPixelOffset(BadgeStyleable.smallVerticalOffset, 0) : savedState.smallVerticalOffset.intValue();
        // horizontalOffset defaults to the already resolved horizontalOffsetWithText and
        // largeVerticalOffset to smallVerticalOffset, so these lines must follow the ones they
        // read.
        this.state.horizontalOffset = savedState.horizontalOffset == null ? tint.getDimensionPixelOffset(BadgeStyleable.horizontalOffset, this.state.horizontalOffsetWithText.intValue()) : savedState.horizontalOffset.intValue();
        this.state.largeVerticalOffset = savedState.largeVerticalOffset == null ? tint.getDimensionPixelOffset(BadgeStyleable.largeVerticalOffset, this.state.smallVerticalOffset.intValue()) : savedState.largeVerticalOffset.intValue();
        this.state.verticalOffsetWithText = savedState.verticalOffsetWithText == null ? tint.getDimensionPixelOffset(BadgeStyleable.verticalOffsetWithText, 0) : savedState.verticalOffsetWithText.intValue();
        // Additional margins are never read from the style; unset means 0.
        this.state.additionalVerticalMargin = savedState.additionalVerticalMargin == null ? 0 : savedState.additionalVerticalMargin.intValue();
        this.state.additionalHorizontalMargin = savedState.additionalHorizontalMargin == null ? 0 : savedState.additionalHorizontalMargin.intValue();
        // autoVisible is false unless the saved state or the style sets it.
        this.state.autoVisible = savedState.autoVisible == null ? tint.getBoolean(BadgeStyleable.autoVisible, false) : savedState.autoVisible.booleanValue();
        // Recycled after the last attribute read; the TypedArray must not be touched after this.
        tint.recycle();
        if (savedState.locale == null) {
            // From API 24 the default locale for formatting is used, since that locale category
            // exists only from that level on.
            this.state.locale = Build.VERSION.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.FORMAT) : Locale.getDefault();
        } else {
            this.state.locale = savedState.locale;
        }
        // Stored last; this may be the fresh object created above when null was passed.
        this.savedState = savedState;
    }

    /**
     * Uses the style resource's own style attribute when styleRes is nonzero and that attribute is
     * set, and otherwise defStyleRes; the caller must recycle the returned TypedArray.
     */
    private TypedArray obtainStyledAttributes(Context context, int styleRes, int defStyleAttr, int defStyleRes) {
        int styleAttribute;
        AttributeSet attributeSet;
        if (styleRes != 0) {
            // f_2.i is given the style resource and the tag "badge"; the AttributeSet it returns
            // is passed on below.
            attributeSet = f_2.i(context, styleRes, "badge");
            styleAttribute = attributeSet.getStyleAttribute();
        } else {
            attributeSet = null;
            styleAttribute = 0;
        }
        // Covers both a zero styleRes and an AttributeSet that has no style attribute.
        if (styleAttribute == 0) {
            styleAttribute = defStyleRes;
        }
        return com.google.android.material.internal.k_2.i(context, attributeSet, BadgeStyleable.attributes, defStyleAttr, styleAttribute);
    }

    int getLargeVerticalOffset() {
        return this.state.largeVerticalOffset;
    }

    int getSmallVerticalOffset() {
        return this.state.smallVerticalOffset;
    }

    boolean hasNumber() {
        // -1 is the resolved no-number marker set in the constructor.
        return this.state.number != -1;
    }

    boolean hasText() {
        return this.state.textString != null;
    }

    boolean isAutoVisible() {
        return this.state.autoVisible;
    }

    boolean isEnabled() {
        return this.state.enabled;
    }

    void setAlpha(int alpha) {
        // Writes both objects, so savedState and the resolved state agree on alpha.
        this.savedState.alpha = alpha;
        this.state.alpha = alpha;
    }

    int getAdditionalVerticalMargin() {
        return this.state.additionalVerticalMargin;
    }

    int getAdditionalHorizontalMargin() {
        return this.state.additionalHorizontalMargin;
    }

    int getAlpha() {
        return this.state.alpha;
    }

    int getBackgroundColor() {
        return this.state.backgroundColor;
    }

    int getBadgeGravity() {
        return this.state.gravity;
    }

    int getBadgeHeightLarge() {
        return this.state.badgeHeightLarge;
    }

    int getNumberHorizontalMargin() {
        return this.state.numberHorizontalMargin;
    }

    int getBadgeResId() {
        return this.state.badgeResId;
    }

    int getBadgeTextColor() {
        return this.state.badgeTextColor;
    }

    int getBadgeWidthLarge() {
        return this.state.badgeWidthLarge;
    }

    int getBadgeStyleId() {
        return this.state.badgeStyleId;
    }

    int getBadgeThemeId() {
        return this.state.badgeThemeId;
    }

    int getBadgeShape() {
        return this.state.badgeShape;
    }

    CharSequence getText() {
        return this.state.text;
    }

    CharSequence getContentDescription() {
        return this.state.contentDescription;
    }

    int getContentDescriptionRes() {
        return this.state.contentDescriptionRes;
    }

    int getHorizontalOffset() {
        return this.state.horizontalOffset;
    }

    int getHorizontalOffsetWithText() {
        return this.state.horizontalOffsetWithText;
    }

    int getVerticalOffsetWithText() {
        return this.state.verticalOffsetWithText;
    }

    int getMaxCharacterCount() {
        return this.state.maxCharacterCount;
    }

    int getMaxNumber() {
        return this.state.maxNumber;
    }

    int getNumber() {
        return this.state.number;
    }

    Locale getLocale() {
        return this.state.locale;
    }

    String getTextString() {
        return this.state.textString;
    }

    int getTextResId() {
        // Returns textAppearanceResId, the text appearance whose color is the fallback badge text
        // color.
        return this.state.textAppearanceResId;
    }

    /**
     * Holds per-badge overrides; unset fields are null or -2, so the BadgeState constructor falls
     * back to style values for them.
     */
    public static final class SavedState implements Parcelable {
        /**
         * Android uses this CREATOR to rebuild a SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * The style resource the constructor reads attributes from; 0 means none.
         */
        private int styleRes;
        private Integer backgroundColor;
        private Integer badgeTextColor;
        private int badgeShape;
        private Integer textAppearanceResId;
        private Integer badgeResId;
        private Integer numberHorizontalMargin;
        private Integer badgeThemeId;
        private Integer badgeStyleId;
        /**
         * Defaults to 255, so a fresh SavedState is fully opaque.
         */
        private int alpha = 255;
        private String textString;
        /**
         * -2 marks number, maxCharacterCount and maxNumber as unset.
         */
        private int number = -2;
        private int maxCharacterCount = -2;
        private int maxNumber = -2;
        private CharSequence text;
        private CharSequence contentDescription;
        private int contentDescriptionRes;
        private Integer gravity;
        private Integer badgeHeightLarge;
        private Integer badgeWidthLarge;
        private Integer horizontalOffsetWithText;
        private Integer smallVerticalOffset;
        private Integer horizontalOffset;
        private Integer largeVerticalOffset;
        private Integer verticalOffsetWithText;
        private Integer additionalVerticalMargin;
        private Integer additionalHorizontalMargin;
        /**
         * The badge is enabled unless this is explicitly set to FALSE.
         */
        private Boolean enabled = Boolean.TRUE;
        private Locale locale;
        private Boolean autoVisible;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order must match the read order in SavedState(Parcel) field for field; a
            // mismatch shifts every later value.
            parcel.writeInt(this.styleRes);
            // Boxed values go through writeSerializable, so a null survives the round trip as
            // null.
            parcel.writeSerializable(this.backgroundColor);
            parcel.writeSerializable(this.badgeTextColor);
            parcel.writeSerializable(this.textAppearanceResId);
            parcel.writeSerializable(this.badgeResId);
            parcel.writeSerializable(this.numberHorizontalMargin);
            parcel.writeSerializable(this.badgeThemeId);
            parcel.writeSerializable(this.badgeStyleId);
            parcel.writeInt(this.alpha);
            parcel.writeString(this.textString);
            parcel.writeInt(this.number);
            parcel.writeInt(this.maxCharacterCount);
            parcel.writeInt(this.maxNumber);
            CharSequence charSequence = this.text;
            // CharSequence values are flattened with toString, so styling spans are dropped and
            // the values come back as String.
            parcel.writeString(charSequence != null ? charSequence.toString() : null);
            CharSequence charSequence2 = this.contentDescription;
            parcel.writeString(charSequence2 != null ? charSequence2.toString() : null);
            parcel.writeInt(this.contentDescriptionRes);
            parcel.writeSerializable(this.gravity);
            parcel.writeSerializable(this.badgeHeightLarge);
            parcel.writeSerializable(this.badgeWidthLarge);
            parcel.writeSerializable(this.horizontalOffsetWithText);
            parcel.writeSerializable(this.smallVerticalOffset);
            parcel.writeSerializable(this.horizontalOffset);
            parcel.writeSerializable(this.largeVerticalOffset);
            parcel.writeSerializable(this.verticalOffsetWithText);
            parcel.writeSerializable(this.additionalVerticalMargin);
            parcel.writeSerializable(this.additionalHorizontalMargin);
            parcel.writeSerializable(this.enabled);
            parcel.writeSerializable(this.locale);
            parcel.writeSerializable(this.autoVisible);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        SavedState(Parcel parcel) {
            this.styleRes = parcel.readInt();
            this.backgroundColor = (Integer) parcel.readSerializable();
            this.badgeTextColor = (Integer) parcel.readSerializable();
            this.textAppearanceResId = (Integer) parcel.readSerializable();
            this.badgeResId = (Integer) parcel.readSerializable();
            this.numberHorizontalMargin = (Integer) parcel.readSerializable();
            this.badgeThemeId = (Integer) parcel.readSerializable();
            this.badgeStyleId = (Integer) parcel.readSerializable();
            this.alpha = parcel.readInt();
            this.textString = parcel.readString();
            this.number = parcel.readInt();
            this.maxCharacterCount = parcel.readInt();
            this.maxNumber = parcel.readInt();
            this.text = parcel.readString();
            this.contentDescription = parcel.readString();
            this.contentDescriptionRes = parcel.readInt();
            this.gravity = (Integer) parcel.readSerializable();
            this.badgeHeightLarge = (Integer) parcel.readSerializable();
            this.badgeWidthLarge = (Integer) parcel.readSerializable();
            this.horizontalOffsetWithText = (Integer) parcel.readSerializable();
            this.smallVerticalOffset = (Integer) parcel.readSerializable();
            this.horizontalOffset = (Integer) parcel.readSerializable();
            this.largeVerticalOffset = (Integer) parcel.readSerializable();
            this.verticalOffsetWithText = (Integer) parcel.readSerializable();
            this.additionalVerticalMargin = (Integer) parcel.readSerializable();
            this.additionalHorizontalMargin = (Integer) parcel.readSerializable();
            // An enabled value read back as null still counts as enabled in the constructor.
            this.enabled = (Boolean) parcel.readSerializable();
            this.locale = (Locale) parcel.readSerializable();
            this.autoVisible = (Boolean) parcel.readSerializable();
        }

        /**
         * An empty state in which every field keeps its unset default.
         */
        public SavedState() {
        }
    }
}
