/*
 * Holds a kind number and two untyped slots, value and extra, and implements many interfaces; each
 * method reads the slots as the types that fit that kind. Kinds 6 to 26 carry proto messages. The
 * build methods wrap these messages in DynamicStringMessage, DynamicFloatMessage, Content or
 * Dimension protos, and toString turns them back into readable wrapper objects. Kinds 5, 11 and 14
 * instead pair a mutable proto builder in value with a PropFingerprint in extra, and each mutator
 * writes to both so they stay in step. Callers must choose the kind first and then call only
 * methods whose casts match it, because a mismatch fails at the first cast.
 */
package app.dynamic.props

import android.graphics.Rect
import androidx.viewpager.widget.ViewPager
import app.functions.SlotTracker
import app.functions.StateKey
import app.wear.layout.AlignedFloatValue
import app.wear.layout.HorizontalAlignment
import app.wear.layout.ColorValue
import app.wear.layout.ColumnContainer
import app.wear.layout.ColumnContainerBuilder
import app.wear.layout.Container
import app.wear.layout.Content
import app.wear.layout.Dimension
import app.wear.layout.ElementGroup
import app.wear.layout.HorizontalAlignmentProp
import app.wear.layout.ExpandedDimension
import app.wear.layout.ModifierSet
import app.wear.layout.ModifierSetBuilder
import app.wear.layout.RowContainer
import app.wear.layout.WrappedDimension
import brush.AnimatableDynamicFloatMessage
import brush.AnimatableFixedFloatMessage
import brush.ArithmeticFloatOpMessage
import brush.ConcatStringOpMessage
import brush.ConditionalFloatOpMessage
import brush.ConditionalStringOpMessage
import brush.DynamicFloatMessage
import brush.DynamicStringMessage
import brush.FloatFormatOpMessage
import brush.Int32FormatOpMessage
import brush.Int32ToFloatOpMessage
import brush.StateFloatSourceMessage
import brush.StateStringSourceMessage
import builders.ContentElement
import builders.Dimensions
import builders.ExtentSpec
import builders.LengthSpec
import builders.PaddingEntry
import builders.PropWrapper
import builders.ProtoWrapper
import builders.SizeEntry
import builders.SizeSpec
import builders.WeightEntry
import composition.ListSource
import containers.ArrayStore
import containers.FloatValueBuilder
import containers.ValueList
import evaluation.Evaluator
import evaluation.Scope
import expression.FloatExpression
import expression.PropFingerprint
import expression.StringExpression
import flow.Collectable
import flow.Collector
import flow.Comparison
import flow.ForwardingCollector
import flowops.Upstream
import functions.Callback1
import functions.Callback2
import graphics.PackedColor
import handlers.Transformer
import holders.StyleHolder
import inspection.GroupInfo
import lang.Checks
import lang.Hashes
import lang.ValueRef
import layoutconverters.LayoutConverters
import lists.ListOps
import material.ColorLocals
import material.ColorSpec
import material.StyleNode
import nodeaccess.NodeLocals
import util.Storage
import valueconverters.DynamicConverters
import java.util.ArrayList
import java.util.Collections

/**
 * Multi-purpose holder; what each method does is selected by [kind].
 */
class DynamicProp(
    @JvmField val kind: Int,
    @JvmField var value: Any?,
    @JvmField var extra: Any?
) : Transformer, ExtentSpec, SizeSpec, LengthSpec, ContentElement, ListSource, FloatExpression,
    StringExpression, Evaluator, Collectable {

    companion object {
        /**
         * Creates kind 6, with the ColorValue in value and extra left null, so getFingerprint
         * returns null for these objects.
         */
        @JvmStatic
        fun ofColor(f: ColorValue?): DynamicProp = DynamicProp(6, f, null)

        /**
         * Creates kind 7, which buildDimension and toString read as an AlignedFloatValue; toString
         * for kind 9 also calls this to print a nested minimum size as a DpProp.
         */
        @JvmStatic
        fun ofDp(y: AlignedFloatValue?): DynamicProp = DynamicProp(7, y, null)
    }

    /**
     * Kind 0 has no branch of its own in any when in this class, so calling a build method on it
     * takes the else branch and fails when casting the Rect.
     */
    constructor(pager: ViewPager) : this(0, Rect(), pager)

    /**
     * The primary constructor runs first with both slots null, and the when below then fills them
     * by kind; any kind not listed gets a Storage(6) in value and an ArrayStore(16) in extra.
     */
    constructor(i: Int) : this(
        i, null, null
    ) {
        when (i) {
            // Kind 3 starts with two empty maps, and LinkedHashMap keeps insertion order when they
            // are iterated.
            3 -> {
                value = LinkedHashMap<Any?, Any?>()
                extra = LinkedHashMap<Any?, Any?>()
            }
            // Kind 4 holds two FloatValueBuilders, and checkValues reads the one in extra.
            4 -> {
                value = FloatValueBuilder()
                extra = FloatValueBuilder()
            }
            // Each builder kind (5, 11, 14) gets a fresh PropFingerprint seeded with its own
            // constant, so fingerprints of different builder kinds start from different values.
            5 -> {
                value = ElementGroup.newBuilder()
                extra = PropFingerprint(-1799520061)
            }
            // Kind 11 is the column builder that mergeFrom and addDefaultAlignment write into;
            // their casts fail on any other kind.
            11 -> {
                value = ColumnContainer.newBuilder()
                extra = PropFingerprint(1676323158)
            }
            // Kind 14 is the modifier builder that addPadding, addSize and addWeight write into.
            14 -> {
                value = ModifierSet.newBuilder()
                extra = PropFingerprint(-1165106749)
            }
            // Kind 28 leaves value and extra null, so every method that casts them fails on this
            // kind unless the public vars are assigned afterwards.
            28 -> {}
            else -> {
                value = Storage(6)
                extra = ArrayStore(16)
            }
        }
    }

    /**
     * Chooses the oneof field of DynamicStringMessage by kind: 19 is concat, 21 is conditional, 22
     * is float format and 23 is int32 format. Every other kind is treated as a state source, which
     * toString labels as kind 26. The fingerprint in extra is converted with toProto and attached,
     * so extra must be a non-null PropFingerprint.
     */
    override fun buildOpProto(): DynamicStringMessage {
        when (kind) {
            19 -> {
                val op = value as ConcatStringOpMessage
                val builder = DynamicStringMessage.newBuilder()
                // builder.copyOnWrite() is called before each write through builder.instance in this file; keep
                // that order when adding fields.
                builder.copyOnWrite()
                DynamicStringMessage.setConcatOp(builder.instance as DynamicStringMessage, op)
                // The fingerprint goes through the builder's own setter, while the op above is
                // written straight into builder.instance.
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicStringMessage
            }
            21 -> {
                val op = value as ConditionalStringOpMessage
                val builder = DynamicStringMessage.newBuilder()
                builder.copyOnWrite()
                DynamicStringMessage.setConditionalOp(builder.instance as DynamicStringMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicStringMessage
            }
            22 -> {
                val op = value as FloatFormatOpMessage
                val builder = DynamicStringMessage.newBuilder()
                builder.copyOnWrite()
                DynamicStringMessage.setFloatFormatOp(builder.instance as DynamicStringMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicStringMessage
            }
            23 -> {
                val op = value as Int32FormatOpMessage
                val builder = DynamicStringMessage.newBuilder()
                builder.copyOnWrite()
                DynamicStringMessage.setInt32FormatOp(builder.instance as DynamicStringMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicStringMessage
            }
            else -> {
                // Every kind other than 19, 21, 22 and 23 lands here, so a wrong kind shows up as
                // a failed cast to StateStringSourceMessage rather than as a missing branch.
                val source = value as StateStringSourceMessage
                val builder = DynamicStringMessage.newBuilder()
                builder.copyOnWrite()
                DynamicStringMessage.setStateSource(builder.instance as DynamicStringMessage, source)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicStringMessage
            }
        }
    }

    /**
     * Calls the Callback2 held in value, passing scope and input through unchanged; transform, by
     * contrast, calls the Callback1 held in extra.
     */
    override fun evaluate(scope: Scope?, input: Any?): Any? = (value as Callback2).call(scope, input)

    /**
     * Each call builds its own ValueRef, so separate collections share no state. The upstream in
     * value is collected through a ForwardingCollector that wraps the downstream collector
     * together with the Comparison from extra (null allowed) and the literal 0. As a suspend
     * function it returns only when the upstream collect returns.
     */
    override suspend fun collect(collector: Collector) {
        val state = ValueRef()
        val delegate = value as Upstream
        val transform = ForwardingCollector(state, collector, extra as Comparison?, 0)
        delegate.collect(transform)
    }

    /**
     * Both branches return extra cast to PropFingerprint?, so the result is null for objects built
     * by ofColor or ofDp, and the cast fails when extra holds something else, such as the pager of
     * kind 0.
     */
    override fun getFingerprint(): PropFingerprint? {
        when (kind) {
            7,
            8,
            9,
            10,
            12 -> return extra as PropFingerprint?
            else -> return extra as PropFingerprint?
        }
    }

    /**
     * Only extra is used here, and it must be a Callback1; value is ignored.
     */
    override fun transform(obj: Any?): Any? {
        return (extra as Callback1).call(obj)
    }

    /**
     * The inner ListSource is always asked with null, and the given integer goes only into
     * GroupInfo. When the tracker's current slot is negative, for example -1, the inner list is
     * returned as is. For current = 3, the list is combined with a GroupInfo built from slot 3 and
     * tracker.lookup(tracker.data, 3).
     */
    override fun lookupList(integer: Int?): List<*>? {
        val asList = (value as ListSource).lookupList(null)
        val tracker = extra as SlotTracker
        val i = tracker.current
        return if (i < 0) {
            asList
        } else {
            ListOps.combine(GroupInfo.create(tracker, integer, i, tracker.lookup(tracker.data, i)), asList)
        }
    }

    /**
     * Kind 10 wraps a Container, kind 12 a ColumnContainer, and every other kind a RowContainer
     * (kind 13 in toString). No fingerprint is attached here; callers fetch it separately with
     * getFingerprint, as mergeFrom does.
     */
    override fun buildLayoutProto(): Content {
        when (kind) {
            10 -> {
                val builder = Content.newBuilder()
                val container = value as Container
                builder.copyOnWrite()
                Content.setContainer(container, builder.instance as Content)
                return builder.build() as Content
            }
            12 -> {
                val builder = Content.newBuilder()
                val column = value as ColumnContainer
                builder.copyOnWrite()
                Content.setColumn(column, builder.instance as Content)
                return builder.build() as Content
            }
            else -> {
                val builder = Content.newBuilder()
                val row = value as RowContainer
                builder.copyOnWrite()
                // Content.setRow takes the instance first and the row second, the reverse of
                // setContainer and setColumn above, so keep the argument order when editing.
                Content.setRow(builder.instance as Content, row)
                return builder.build() as Content
            }
        }
    }

    /**
     * Chooses the oneof field of DynamicFloatMessage by kind: 16 is animatable dynamic, 17 is
     * animatable fixed, 18 is arithmetic, 20 is conditional and 24 is int32-to-float. The
     * fingerprint from extra is attached in every branch.
     */
    override fun buildFloatProto(): DynamicFloatMessage {
        when (kind) {
            16 -> {
                val animatable = value as AnimatableDynamicFloatMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setAnimatableDynamic(builder.instance as DynamicFloatMessage, animatable)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
            17 -> {
                val animatable = value as AnimatableFixedFloatMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setAnimatableFixed(builder.instance as DynamicFloatMessage, animatable)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
            18 -> {
                val op = value as ArithmeticFloatOpMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setArithmeticOp(builder.instance as DynamicFloatMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
            20 -> {
                val op = value as ConditionalFloatOpMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setConditionalOp(builder.instance as DynamicFloatMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
            24 -> {
                val op = value as Int32ToFloatOpMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setInt32ToFloatOp(builder.instance as DynamicFloatMessage, op)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
            else -> {
                // Every kind not matched above is read as a state float source, which toString
                // labels as kind 25.
                val source = value as StateFloatSourceMessage
                val builder = DynamicFloatMessage.newBuilder()
                builder.copyOnWrite()
                DynamicFloatMessage.setStateSource(builder.instance as DynamicFloatMessage, source)
                builder.setFingerprint((extra as PropFingerprint).toProto())
                return builder.build() as DynamicFloatMessage
            }
        }
    }

    /**
     * Appends the child's Content to the column builder in value and registers the child's
     * fingerprint under the fingerprint in extra, so both grow in the same order. The child's
     * content is built and added before its fingerprint is read with !!, so a child whose
     * getFingerprint() returns null throws NullPointerException after its content is already in
     * the column.
     */
    fun mergeFrom(j: ContentElement) {
        val f = value as ColumnContainerBuilder
        val content = j.buildLayoutProto()
        f.copyOnWrite()
        ColumnContainer.addContents(f.instance as ColumnContainer, content)
        val fingerprint = extra as PropFingerprint
        val d = j.getFingerprint()!!
        fingerprint.addChild(d)
    }

    /**
     * Reads value as the AlignedFloatValue of kind 7 and returns null when no dynamic value is
     * set; toString for kind 7 prints this result.
     */
    fun getDynamicValue(): FloatExpression? {
        val alignedFloatValue = value as AlignedFloatValue
        return if (alignedFloatValue.hasDynamicValue()) DynamicConverters.floatFromProto(alignedFloatValue.getDynamicValue()) else null
    }

    /**
     * The style held by value must be a ColorSpec. A stored color such as 0xFF00FF00 is returned
     * directly. Otherwise colorLocal is read from the StyleNode in extra, which the cast allows to
     * be null, and the result of that read must be a PackedColor.
     */
    fun getLongValue(): Long {
        val color = ((value as StyleHolder).style as ColorSpec).color
        // 16L means nothing is stored here, so the value is read from the node
        if (color != 16L) {
            return color
        }
        return (NodeLocals.read(extra as StyleNode?, ColorLocals.colorLocal) as PackedColor).value
    }

    /**
     * setPadding replaces any earlier padding on the builder, and each call records the entry's
     * aggregate hash in the fingerprint under property id 5.
     */
    fun addPadding(m: PaddingEntry) {
        val f = value as ModifierSetBuilder
        val padding = m.proto
        f.copyOnWrite()
        ModifierSet.setPadding(f.instance as ModifierSet, padding)
        val fingerprint = extra as PropFingerprint
        val b = m.fingerprint
        fingerprint.recordProperty(5, b.aggregateHash())
    }

    /**
     * Same write-then-record pattern as addPadding, except the size proto is recorded under
     * property id 1.
     */
    fun addSize(n: SizeEntry) {
        val f = value as ModifierSetBuilder
        val size = n.proto
        f.copyOnWrite()
        ModifierSet.setSize(f.instance as ModifierSet, size)
        val fingerprint = extra as PropFingerprint
        val b = n.fingerprint
        fingerprint.recordProperty(1, b.aggregateHash())
    }

    /**
     * Builds a complete HorizontalAlignmentProp first and only then sets it on the column builder
     * in value.
     */
    fun addDefaultAlignment() {
        val v = HorizontalAlignmentProp.newBuilder()
        // HorizontalAlignment.forNumber(2) is built fresh on each call, so repeated calls set the
        // same alignment again.
        val horizontalAlignment = HorizontalAlignment.forNumber(2)
        v.copyOnWrite()
        HorizontalAlignmentProp.setValueEnum(v.instance as HorizontalAlignmentProp, horizontalAlignment)
        val horizontalAlignmentProp = v.build() as HorizontalAlignmentProp
        val f = value as ColumnContainerBuilder
        f.copyOnWrite()
        ColumnContainer.setHorizontalAlignment(f.instance as ColumnContainer, horizontalAlignmentProp)
        (extra as PropFingerprint).recordProperty(2, Hashes.combine(1412659592, 31, (0 * 31 + 1) * 31 + 2, 31, 0))
    }

    /**
     * Same write-then-record pattern as addPadding, with the weight recorded under property id 3.
     */
    fun addWeight(p: WeightEntry) {
        val f = value as ModifierSetBuilder
        val layoutWeight = p.proto
        f.copyOnWrite()
        ModifierSet.setWeight(f.instance as ModifierSet, layoutWeight)
        val fingerprint = extra as PropFingerprint
        val b = p.fingerprint
        fingerprint.recordProperty(3, b.aggregateHash())
    }

    /**
     * Kind 7 becomes a linear dimension from its AlignedFloatValue, kind 8 an expanded dimension,
     * and every other kind a wrapped dimension (kind 9 in toString).
     */
    fun buildDimension(): Dimension? {
        when (kind) {
            7 -> {
                val r = Dimension.newBuilder()
                val alignedFloatValue = value as AlignedFloatValue
                r.copyOnWrite()
                Dimension.setLinearDimension(r.instance as Dimension, alignedFloatValue)
                return r.build() as Dimension?
            }
            8 -> {
                val r = Dimension.newBuilder()
                val expanded = value as ExpandedDimension
                r.copyOnWrite()
                Dimension.setExpandedDimension(r.instance as Dimension, expanded)
                return r.build() as Dimension?
            }
            else -> {
                val r = Dimension.newBuilder()
                val wrapped = value as WrappedDimension
                r.copyOnWrite()
                Dimension.setWrappedDimension(r.instance as Dimension, wrapped)
                return r.build() as Dimension?
            }
        }
    }

    /**
     * Reads extra as a FloatValueBuilder, so only objects built with kind 4 fit. A key with no
     * entry makes get return null, and the method then returns without doing anything.
     */
    fun checkValues(b0: StateKey?) {
        val found = (extra as FloatValueBuilder).get(b0)
        if (found != null) {
            // A stored entry that is not a ValueList throws ClassCastException.
            if (found !is ValueList) {
                throw ClassCastException()
            }
            val objArr = found.content
            if (found.size > 0) {
                Checks.checkNotNull(
                    objArr[0],
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                )
                throw ClassCastException()
            }
        }
    }

    /**
     * Prints a labelled form for each message kind. Nested protos are converted back into wrapper
     * objects so they print with their own toString, and optional fields that are not set print as
     * null. For example, a kind 9 object with a minimum size prints as
     * WrappedDimensionProp{minimumSize=DpProp{value=…, dynamicValue=…}}.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        when (kind) {
            6 -> {
                sb.append("ColorProp{argb=")
                val colorValue = value as ColorValue
                sb.append(colorValue.getArgb()).append(", dynamicValue=")
                // Converts the color only when a dynamic value is present; otherwise it prints as
                // null.
                val dynamicValue =
                    if (colorValue.hasDynamicValue()) DynamicConverters.colorFromProto(colorValue.getDynamicValue()) else null
                sb.append(dynamicValue).append("}")
                return sb.toString()
            }
            7 -> {
                sb.append("DpProp{value=")
                val alignedFloatValue = value as AlignedFloatValue
                sb.append(alignedFloatValue.getValue())
                sb.append(", dynamicValue=")
                sb.append(getDynamicValue())
                sb.append("}")
                return sb.toString()
            }
            8 -> {
                sb.append("ExpandedDimensionProp{layoutWeight=")
                val expanded = value as ExpandedDimension
                // The weight is wrapped only when present, so an expanded dimension without a
                // weight prints layoutWeight=null.
                val q = if (expanded.hasLayoutWeight()) {
                    val s = expanded.getLayoutWeight()
                    ProtoWrapper(s, 17)
                } else {
                    null
                }
                sb.append(q).append("}")
                return sb.toString()
            }
            9 -> {
                sb.append("WrappedDimensionProp{minimumSize=")
                val wrapped = value as WrappedDimension
                // ofDp wraps the minimum size as a kind 7 object, so it prints as a nested DpProp.
                val m = if (wrapped.hasMinimumSize()) ofDp(wrapped.getMinimumSize()) else null
                sb.append(m).append("}")
                return sb.toString()
            }
            10 -> {
                sb.append("Box{contents=")
                // Converts each child Content in list order, and the unmodifiable list prints as a
                // bracketed, comma-separated list of the children's own strings.
                val arrayList2 = ArrayList<Any?>()
                val container = value as Container
                val il2 = container.getContentsList().iterator()
                while (il2.hasNext()) {
                    arrayList2.add(LayoutConverters.fromProto(il2.next() as Content))
                }
                val unmodifiableList2 = Collections.unmodifiableList(arrayList2)
                sb.append(unmodifiableList2)
                sb.append(", height=")
                val height =
                    if (container.hasHeight()) Dimensions.fromProto(container.getHeight()) else null
                sb.append(height)
                sb.append(", width=")
                val width =
                    if (container.hasWidth()) Dimensions.fromProto(container.getWidth()) else null
                sb.append(width)
                sb.append(", horizontalAlignment=")
                val alignment =
                    if (container.hasHorizontalAlignment()) PropWrapper(container.getHorizontalAlignment(), null, 8) else null
                sb.append(alignment)
                sb.append(", verticalAlignment=")
                val alignment2 =
                    if (container.hasVerticalAlignment()) PropWrapper(container.getVerticalAlignment(), null, 17) else null
                sb.append(alignment2)
                sb.append(", modifiers=")
                val f5 =
                    if (container.hasModifiers()) PropWrapper.fromModifiersProto(container.getModifiers()) else null
                sb.append(f5).append("}")
                return sb.toString()
            }
            12 -> {
                sb.append("Column{contents=")
                val arrayList3 = ArrayList<Any?>()
                val column = value as ColumnContainer
                val il3 = column.getContentsList().iterator()
                while (il3.hasNext()) {
                    arrayList3.add(LayoutConverters.fromProto(il3.next() as Content))
                }
                // Column prints its fields in a different order from Box: horizontal alignment
                // first, then width, height and modifiers.
                sb.append(Collections.unmodifiableList(arrayList3))
                sb.append(", horizontalAlignment=")
                val horizontalAlignment =
                    if (column.hasHorizontalAlignment()) PropWrapper(column.getHorizontalAlignment(), null, 8) else null
                sb.append(horizontalAlignment).append(", width=")
                val width2 =
                    if (column.hasWidth()) Dimensions.fromProto(column.getWidth()) else null
                sb.append(width2).append(", height=")
                val height2 =
                    if (column.hasHeight()) Dimensions.fromProto(column.getHeight()) else null
                sb.append(height2).append(", modifiers=")
                val f6 =
                    if (column.hasModifiers()) PropWrapper.fromModifiersProto(column.getModifiers()) else null
                sb.append(f6).append("}")
                return sb.toString()
            }
            13 -> {
                sb.append("Row{contents=")
                val arrayList = ArrayList<Any?>()
                val row = value as RowContainer
                val il = row.getContentsList().iterator()
                while (il.hasNext()) {
                    arrayList.add(LayoutConverters.fromProto(il.next() as Content))
                }
                val unmodifiableList = Collections.unmodifiableList(arrayList)
                sb.append(unmodifiableList)
                // Row prints vertical alignment where Box and Column print horizontal alignment.
                sb.append(", verticalAlignment=")
                val f =
                    if (row.hasVerticalAlignment()) PropWrapper(row.getVerticalAlignment(), null, 17) else null
                sb.append(f)
                sb.append(", width=")
                val f2 =
                    if (row.hasWidth()) Dimensions.fromProto(row.getWidth()) else null
                sb.append(f2)
                sb.append(", height=")
                val f3 =
                    if (row.hasHeight()) Dimensions.fromProto(row.getHeight()) else null
                sb.append(f3)
                sb.append(", modifiers=")
                val f4 =
                    if (row.hasModifiers()) PropWrapper.fromModifiersProto(row.getModifiers()) else null
                sb.append(f4).append("}")
                return sb.toString()
            }
            16 -> {
                sb.append("AnimatableDynamicFloat{input=")
                val animatable = value as AnimatableDynamicFloatMessage
                val f =
                    if (animatable.hasInput()) DynamicConverters.floatFromProto(animatable.getInput()) else null
                sb.append(f).append(", animationSpec=")
                val f2 =
                    if (animatable.hasAnimationSpec()) ProtoWrapper(animatable.getAnimationSpec(), 22) else null
                sb.append(f2).append("}")
                return sb.toString()
            }
            17 -> {
                sb.append("AnimatableFixedFloat{fromValue=")
                val animatable = value as AnimatableFixedFloatMessage
                // fromValue and toValue are plain fields, appended without any presence check.
                sb.append(animatable.getFromValue()).append(", toValue=").append(animatable.getToValue())
                sb.append(", animationSpec=")
                val f3 =
                    if (animatable.hasAnimationSpec()) ProtoWrapper(animatable.getAnimationSpec(), 22) else null
                sb.append(f3).append("}")
                return sb.toString()
            }
            18 -> {
                sb.append("ArithmeticFloatOp{inputLhs=")
                val op = value as ArithmeticFloatOpMessage
                val f5 =
                    if (op.hasInputLhs()) DynamicConverters.floatFromProto(op.getInputLhs()) else null
                sb.append(f5).append(", inputRhs=")
                val f6 =
                    if (op.hasInputRhs()) DynamicConverters.floatFromProto(op.getInputRhs()) else null
                sb.append(f6).append(", operationType=")
                // The operation type prints as its enum number, not its name.
                sb.append(op.getOperationType().getNumber()).append("}")
                return sb.toString()
            }
            19 -> {
                sb.append("ConcatStringOp{inputLhs=")
                val op = value as ConcatStringOpMessage
                val lhs =
                    if (op.hasInputLhs()) DynamicConverters.stringFromProto(op.getInputLhs()) else null
                sb.append(lhs).append(", inputRhs=")
                val rhs =
                    if (op.hasInputRhs()) DynamicConverters.stringFromProto(op.getInputRhs()) else null
                sb.append(rhs).append("}")
                return sb.toString()
            }
            20 -> {
                sb.append("ConditionalFloatOp{condition=")
                val op = value as ConditionalFloatOpMessage
                val x =
                    if (op.hasCondition()) DynamicConverters.boolFromProto(op.getCondition()) else null
                sb.append(x).append(", valueIfTrue=")
                val f7 =
                    if (op.hasValueIfTrue()) DynamicConverters.floatFromProto(op.getValueIfTrue()) else null
                sb.append(f7).append(", valueIfFalse=")
                val f8 =
                    if (op.hasValueIfFalse()) DynamicConverters.floatFromProto(op.getValueIfFalse()) else null
                sb.append(f8).append("}")
                return sb.toString()
            }
            21 -> {
                sb.append("ConditionalStringOp{condition=")
                val op = value as ConditionalStringOpMessage
                val x2 =
                    if (op.hasCondition()) DynamicConverters.boolFromProto(op.getCondition()) else null
                sb.append(x2).append(", valueIfTrue=")
                val ifTrue =
                    if (op.hasValueIfTrue()) DynamicConverters.stringFromProto(op.getValueIfTrue()) else null
                sb.append(ifTrue).append(", valueIfFalse=")
                val ifFalse =
                    if (op.hasValueIfFalse()) DynamicConverters.stringFromProto(op.getValueIfFalse()) else null
                sb.append(ifFalse).append("}")
                return sb.toString()
            }
            22 -> {
                sb.append("FloatFormatOp{input=")
                val op = value as FloatFormatOpMessage
                val f9 =
                    if (op.hasInput()) DynamicConverters.floatFromProto(op.getInput()) else null
                sb.append(f9).append(", maxFractionDigits=")
                // The digit counts and groupingUsed are appended without presence checks, so unset
                // ones print as their proto defaults.
                sb.append(op.getMaxFractionDigits()).append(", minFractionDigits=")
                sb.append(op.getMinFractionDigits()).append(", minIntegerDigits=")
                sb.append(op.getMinIntegerDigits()).append(", groupingUsed=")
                sb.append(op.getGroupingUsed()).append("}")
                return sb.toString()
            }
            23 -> {
                sb.append("Int32FormatOp{input=")
                val op = value as Int32FormatOpMessage
                val input =
                    if (op.hasInput()) DynamicConverters.int32FromProto(op.getInput()) else null
                sb.append(input).append(", minIntegerDigits=")
                // As with FloatFormatOp, minIntegerDigits and groupingUsed print their defaults
                // when they are not set.
                sb.append(op.getMinIntegerDigits()).append(", groupingUsed=")
                sb.append(op.getGroupingUsed()).append("}")
                return sb.toString()
            }
            24 -> {
                sb.append("Int32ToFloatOp{input=")
                val op = value as Int32ToFloatOpMessage
                val input =
                    if (op.hasInput()) DynamicConverters.int32FromProto(op.getInput()) else null
                sb.append(input).append("}")
                return sb.toString()
            }
            25 -> {
                sb.append("StateFloatSource{sourceKey=")
                val source = value as StateFloatSourceMessage
                // Key and namespace are appended as plain fields with no conversion.
                sb.append(source.getSourceKey()).append(", sourceNamespace=").append(source.getSourceNamespace()).append("}")
                return sb.toString()
            }
            26 -> {
                sb.append("StateStringSource{sourceKey=")
                val source = value as StateStringSourceMessage
                sb.append(source.getSourceKey()).append(", sourceNamespace=").append(source.getSourceNamespace()).append("}")
                return sb.toString()
            }
            else -> {
                // Kinds with no branch here, such as 0, 3, 4, 5, 11, 14 and 28, use the inherited
                // toString, which gives the class name and hash code.
                return super.toString()
            }
        }
    }
}
