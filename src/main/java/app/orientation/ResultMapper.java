/*
 * Converts a detection callback's argument into a reply on a Flutter method-channel result, and
 * the mode fixed at construction decides how. Modes 0 and 1 wrap a barcode result or an exception,
 * together with the result, in a ResultPoster and post it to the main looper. Mode 2 turns a list
 * of faces into a list of maps, and every other mode turns recognized text into nested maps and
 * lists. Both of these answer with success on the thread that called invoke. Each map uses string
 * keys with integer, float, list or map values, and each invoke call returns Unit.
 */
package app.orientation;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import barcode.BarcodeResult;
import face.FaceLandmarks;
import kotlin.Unit;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import kotlin.jvm.internal.Intrinsics;
import text.TextMapping;

public final class ResultMapper implements Function1 {
    /**
     * Fixed in the constructor: 0 means barcode, 1 means exception, 2 means faces and any other
     * value means text. invoke casts its argument to that branch's type, so an argument of another
     * type throws ClassCastException before anything is sent.
     */
    public final int mode;
    /**
     * The one reply target shared by every branch.
     */
    public final MethodChannel.Result result;

    public ResultMapper(MethodChannel.Result eventSink, int i) {
        this.mode = i;
        this.result = eventSink;
    }

    /**
     * In every branch, a null argument throws from the Intrinsics checks or from the first call on
     * it, before any reply.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                BarcodeResult barcodeResult = (BarcodeResult) p0;
                Intrinsics.checkNotNullParameter(barcodeResult, "it");
                // The reply is not sent here. The result and the barcode result are posted to the
                // main thread's looper, so invoke returns before the posted work runs.
                new Handler(Looper.getMainLooper()).post(new ResultPoster(2, this.result, barcodeResult));
                return Unit.INSTANCE;
            case 1:
                Exception exc = (Exception) p0;
                Intrinsics.checkNotNullParameter(exc, "it");
                // Uses the same main-looper posting as mode 0, with the exception placed before
                // the result in the constructor arguments.
                new Handler(Looper.getMainLooper()).post(new ResultPoster(3, exc, this.result));
                return Unit.INSTANCE;
            case 2:
                List<Face> faces = (List) p0;
                MethodChannel.Result eventSink = this.result;
                Intrinsics.checkNotNull(faces);
                Iterable<Face> iterable = faces;
                // collectionSizeOrDefault sizes the list from the input's size when it is a
                // Collection and uses 10 only for other iterables. An empty face list replies with
                // an empty list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Face face : iterable) {
                    Map builderA = MapsKt.createMapBuilder();
                    Rect boundingBox = face.getBoundingBox();
                    Intrinsics.checkNotNullExpressionValue(boundingBox, "getBoundingBox(...)");
                    // The box goes out as four integer edges. For example, a box from (10,20) to
                    // (110,220) gives left 10, top 20, right 110 and bottom 220.
                    builderA.put("rect", MapsKt.mapOf(new Pair("left", Integer.valueOf(boundingBox.left)), new Pair("top", Integer.valueOf(boundingBox.top)), new Pair("right", Integer.valueOf(boundingBox.right)), new Pair("bottom", Integer.valueOf(boundingBox.bottom))));
                    builderA.put("headEulerAngleX", Float.valueOf(face.getHeadEulerAngleX()));
                    builderA.put("headEulerAngleY", Float.valueOf(face.getHeadEulerAngleY()));
                    builderA.put("headEulerAngleZ", Float.valueOf(face.getHeadEulerAngleZ()));
                    // Optional values are put only when non-null, so a face without them has no
                    // smilingProbability key at all rather than a null value. The same holds for
                    // both eye probabilities and for trackingId.
                    Number smilingProbability = face.getSmilingProbability();
                    if (smilingProbability != null) {
                        builderA.put("smilingProbability", Float.valueOf(smilingProbability.floatValue()));
                    }
                    Number leftEyeOpenProbability = face.getLeftEyeOpenProbability();
                    if (leftEyeOpenProbability != null) {
                        builderA.put("leftEyeOpenProbability", Float.valueOf(leftEyeOpenProbability.floatValue()));
                    }
                    Number rightEyeOpenProbability = face.getRightEyeOpenProbability();
                    if (rightEyeOpenProbability != null) {
                        builderA.put("rightEyeOpenProbability", Float.valueOf(rightEyeOpenProbability.floatValue()));
                    }
                    Number trackingId = face.getTrackingId();
                    if (trackingId != null) {
                        builderA.put("trackingId", Integer.valueOf(trackingId.intValue()));
                    }
                    // Each fixed key is paired with whatever FaceLandmarks.landmarkPosition
                    // returns for the integer beside it, so all ten keys appear for every face.
                    builderA.put("landmarks", MapsKt.mapOf(new Pair("bottomMouth", FaceLandmarks.landmarkPosition(face, 0)), new Pair("rightMouth", FaceLandmarks.landmarkPosition(face, 11)), new Pair("leftMouth", FaceLandmarks.landmarkPosition(face, 5)), new Pair("rightEye", FaceLandmarks.landmarkPosition(face, 10)), new Pair("leftEye", FaceLandmarks.landmarkPosition(face, 4)), new Pair("rightEar", FaceLandmarks.landmarkPosition(face, 9)), new Pair("leftEar", FaceLandmarks.landmarkPosition(face, 3)), new Pair("rightCheek", FaceLandmarks.landmarkPosition(face, 7)), new Pair("leftCheek", FaceLandmarks.landmarkPosition(face, 1)), new Pair("noseBase", FaceLandmarks.landmarkPosition(face, 6))));
                    // Contours follow the same pattern through FaceLandmarks.contourPoints.
                    // leftEye, rightEye, leftCheek and rightCheek also appear under landmarks, but
                    // the two live in separate nested maps, so the keys never collide.
                    builderA.put("contours", MapsKt.mapOf(new Pair("face", FaceLandmarks.contourPoints(face, 1)), new Pair("leftEyebrowTop", FaceLandmarks.contourPoints(face, 2)), new Pair("leftEyebrowBottom", FaceLandmarks.contourPoints(face, 3)), new Pair("rightEyebrowTop", FaceLandmarks.contourPoints(face, 4)), new Pair("rightEyebrowBottom", FaceLandmarks.contourPoints(face, 5)), new Pair("leftEye", FaceLandmarks.contourPoints(face, 6)), new Pair("rightEye", FaceLandmarks.contourPoints(face, 7)), new Pair("upperLipTop", FaceLandmarks.contourPoints(face, 8)), new Pair("upperLipBottom", FaceLandmarks.contourPoints(face, 9)), new Pair("lowerLipTop", FaceLandmarks.contourPoints(face, 10)), new Pair("lowerLipBottom", FaceLandmarks.contourPoints(face, 11)), new Pair("noseBridge", FaceLandmarks.contourPoints(face, 12)), new Pair("noseBottom", FaceLandmarks.contourPoints(face, 13)), new Pair("leftCheek", FaceLandmarks.contourPoints(face, 14)), new Pair("rightCheek", FaceLandmarks.contourPoints(face, 15))));
                    // MapsKt.build(builderA) is called only after every key is put, so all later puts belong
                    // to the next face's builder.
                    arrayList.add(MapsKt.build(builderA));
                }
                // Unlike modes 0 and 1, the reply goes out on whichever thread invoked this
                // function.
                eventSink.success(arrayList);
                return Unit.INSTANCE;
            default:
                Text text = (Text) p0;
                // The top-level text entry is built first and joined with blocks only at the end,
                // so the final map lists text before blocks.
                Pair mapEntry = new Pair("text", text.getText());
                List<Text.TextBlock> textBlocks = text.getTextBlocks();
                Intrinsics.checkNotNullExpressionValue(textBlocks, "getTextBlocks(...)");
                Iterable<Text.TextBlock> iterable2 = (Iterable) textBlocks;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Text.TextBlock textBlock : iterable2) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    String text2 = textBlock.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // Blocks pass null for confidence and angle. Lines, elements and symbols pass
                    // their own values, so those fields depend on the level.
                    TextMapping.putTextFields(linkedHashMap, text2, textBlock.getBoundingBox(), textBlock.getCornerPoints(), textBlock.getRecognizedLanguage(), null, null);
                    List<Text.Line> lines = textBlock.getLines();
                    Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
                    Iterable<Text.Line> iterable3 = (Iterable) lines;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (Text.Line line : iterable3) {
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        String text3 = line.getText();
                        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                        TextMapping.putTextFields(linkedHashMap2, text3, line.getBoundingBox(), line.getCornerPoints(), line.getRecognizedLanguage(), Float.valueOf(line.getConfidence()), Float.valueOf(line.getAngle()));
                        List<Text.Element> elements = line.getElements();
                        Intrinsics.checkNotNullExpressionValue(elements, "getElements(...)");
                        Iterable<Text.Element> iterable4 = (Iterable) elements;
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                        // Each level repeats the same shape: a LinkedHashMap filled by
                        // putTextFields, then a list of its children under one key.
                        for (Text.Element element : iterable4) {
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            String text4 = element.getText();
                            Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                            TextMapping.putTextFields(linkedHashMap3, text4, element.getBoundingBox(), element.getCornerPoints(), element.getRecognizedLanguage(), Float.valueOf(element.getConfidence()), Float.valueOf(element.getAngle()));
                            List<Text.Symbol> symbols = element.getSymbols();
                            Intrinsics.checkNotNullExpressionValue(symbols, "getSymbols(...)");
                            Iterable<Text.Symbol> iterable5 = (Iterable) symbols;
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                            // Symbols are the deepest level and get no child list of their own.
                            for (Text.Symbol symbol : iterable5) {
                                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                                String text5 = symbol.getText();
                                Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
                                TextMapping.putTextFields(linkedHashMap4, text5, symbol.getBoundingBox(), symbol.getCornerPoints(), symbol.getRecognizedLanguage(), Float.valueOf(symbol.getConfidence()), Float.valueOf(symbol.getAngle()));
                                arrayList5.add(linkedHashMap4);
                            }
                            linkedHashMap3.put("symbols", arrayList5);
                            arrayList4.add(linkedHashMap3);
                        }
                        linkedHashMap2.put("elements", arrayList4);
                        arrayList3.add(linkedHashMap2);
                    }
                    // The child list is put after putTextFields, so in each LinkedHashMap the
                    // lines, elements or symbols key comes after the fields that call wrote.
                    linkedHashMap.put("lines", arrayList3);
                    arrayList2.add(linkedHashMap);
                }
                // linkedMapOf keeps insertion order. Text with no blocks still yields a blocks key
                // holding an empty list.
                LinkedHashMap linkedHashMapG = MapsKt.linkedMapOf(mapEntry, new Pair("blocks", arrayList2));
                // Replies directly on the calling thread, as the face branch does.
                this.result.success(linkedHashMapG);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the same state as the two-argument constructor, with i as the mode that invoke
     * switches on.
     */
    public ResultMapper(MethodChannel.Result eventSink, MethodCall extra, int i) {
        this.mode = i;
        this.result = eventSink;
    }
}
