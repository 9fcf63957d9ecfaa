/*
 * Protobuf-lite message that describes an image by resource id, width, height, content scale mode,
 * modifiers and colour filter. Each sub-message field owns one bit of bitField0_, from 1 for the
 * resource id up to 32 for the colour filter, and the has methods test only these bits. The static
 * setters null-check their arguments, store the value and set the matching bit. Getters return the
 * type's default instance for a null field. The method e feeds the runtime the field names, new
 * instances, an ImageElementBuilder and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class ImageElement extends GeneratedMessageLite {
   public static final int COLOR_FILTER_FIELD_NUMBER = 6;
   public static final int CONTENT_SCALE_MODE_FIELD_NUMBER = 4;
   private static final ImageElement DEFAULT_INSTANCE;
   public static final int HEIGHT_FIELD_NUMBER = 3;
   public static final int MODIFIERS_FIELD_NUMBER = 5;
   private static volatile Parser PARSER;
   public static final int RESOURCE_ID_FIELD_NUMBER = 1;
   public static final int WIDTH_FIELD_NUMBER = 2;
   /**
    * Presence bits: 1 resourceId, 2 width, 4 height, 8 contentScaleMode, 16 modifiers, 32
    * colorFilter. After setResourceId and setHeight it equals 5, so hasWidth sees 5 & 2 == 0 and
    * returns false.
    */
   private int bitField0_;
   private ColorFilter2 colorFilter_;
   private ContentScaleMode contentScaleMode_;
   private Dimension height_;
   private Modifiers modifiers_;
   private ResourceId resourceId_;
   private Dimension width_;

   static {
      ImageElement defaultInstance = new ImageElement();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ImageElement.class, defaultInstance);
   }

   public ImageElement() {
   }

   public static void setResourceId(ImageElement message, ResourceId resourceId) {
      // The getClass calls throw NullPointerException on a null message or id before any field
      // changes, so a failed call leaves the message as it was.
      message.getClass();
      resourceId.getClass();
      message.resourceId_ = resourceId;
      // The field is set before the bit, so when the bit is set the field holds a non-null value.
      message.bitField0_ |= 1;
   }

   public static ImageElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setWidth(ImageElement message, Dimension width) {
      message.getClass();
      width.getClass();
      message.width_ = width;
      // Bit 2 is width's presence flag, checked by hasWidth.
      message.bitField0_ |= 2;
   }

   public static ImageElementBuilder newBuilder() {
      return (ImageElementBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setHeight(ImageElement message, Dimension height) {
      message.getClass();
      height.getClass();
      message.height_ = height;
      // Bit 4 is height's presence flag; width and height share the Dimension type but keep
      // separate bits.
      message.bitField0_ |= 4;
   }

   public static void setColorFilter(ImageElement message, ColorFilter2 colorFilter) {
      message.getClass();
      colorFilter.getClass();
      message.colorFilter_ = colorFilter;
      // Bit 32 marks the colour filter; it is the highest bit this message uses.
      message.bitField0_ |= 32;
   }

   /**
    * Like every getter here, this falls back to the default instance while the field is null, so
    * callers must use hasColorFilter to tell unset from default.
    */
   public final ColorFilter2 getColorFilter() {
      ColorFilter2 colorFilter = this.colorFilter_;
      ColorFilter2 result = colorFilter;
      if (colorFilter == null) {
         result = ColorFilter2.getDefaultInstance();
      }

      return result;
   }

   /**
    * Bit 8, checked by hasContentScaleMode, tracks this field; no static setter here sets it.
    */
   public final ContentScaleMode getContentScaleMode() {
      ContentScaleMode contentScaleMode = this.contentScaleMode_;
      ContentScaleMode result = contentScaleMode;
      if (contentScaleMode == null) {
         result = ContentScaleMode.getDefaultInstance();
      }

      return result;
   }

   public final Dimension getHeight() {
      Dimension height = this.height_;
      Dimension result = height;
      if (height == null) {
         result = Dimension.getDefaultInstance();
      }

      return result;
   }

   /**
    * Bit 16, checked by hasModifiers, tracks this field.
    */
   public final Modifiers getModifiers() {
      Modifiers modifiers = this.modifiers_;
      Modifiers result = modifiers;
      if (modifiers == null) {
         result = Modifiers.getDefaultInstance();
      }

      return result;
   }

   public final ResourceId getResourceId() {
      ResourceId resourceId = this.resourceId_;
      ResourceId result = resourceId;
      if (resourceId == null) {
         result = ResourceId.getDefaultInstance();
      }

      return result;
   }

   public final Dimension getWidth() {
      Dimension width = this.width_;
      Dimension result = width;
      if (width == null) {
         result = Dimension.getDefaultInstance();
      }

      return result;
   }

   public final boolean hasColorFilter() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasContentScaleMode() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasHeight() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasModifiers() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasResourceId() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasWidth() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Protobuf-lite dispatch: the ordinal selects the requested message operation.
   @Override
   public final Object e(int method) {
      switch (enums.EnumOrdinals.ordinal(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // bitField0_ comes first, followed by the fields in field-number order; the runtime
            // reads them positionally, so the list must stay aligned with the declarations.
            Object[] fieldNames = new Object[]{"bitField0_", "resourceId_", "width_", "height_", "contentScaleMode_", "modifiers_", "colorFilter_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ImageElement();
         case 4:
            return new ImageElementBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazy creation under double-checked locking on the volatile PARSER, so at most one
            // parser is stored.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ImageElement.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
