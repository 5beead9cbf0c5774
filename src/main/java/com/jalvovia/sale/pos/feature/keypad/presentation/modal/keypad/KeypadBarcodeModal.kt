/*
 * Shows a modal dialog for entering a barcode, either typed on a keypad or read from the camera
 * preview, and passes the result to onBarcodeFound. KeypadBarcodeModal fetches the camera provider
 * asynchronously when it enters composition, records whether a back or front camera exists, and
 * unbinds all use cases when it leaves. The capture type chooses both the dialog title and which
 * body is shown. The camera body binds a preview to the lifecycle, then polls preview frames and
 * decodes them with ZXing off the main thread until a code is read. The keypad body builds the
 * string one key press at a time.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.focus.FocusManager
import androidx.core.content.ContextCompat
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber
import com.jalvovia.sale.pos.feature.keypad.R

@Composable
fun KeypadBarcodeModal(
    compact: Boolean,
    onDismissRequest: () -> Unit,
    onBarcodeFound: (String) -> Unit,
) {
    Modal(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->
        val context = LocalContext.current
        val focusManager: FocusManager = LocalFocusManager.current
        // Kept across recreation, and set to true only when the provider reports at least one back
        // or front camera.
        val _haveCamera = rememberSaveable { mutableStateOf(false) }
        // Starts as Keypad, and the dialog title and body both follow this value.
        val _captureType = rememberSaveable { mutableStateOf<BarcodeCaptureTypeEnum>(BarcodeCaptureTypeEnum.Keypad) }
        val captureType by _captureType

        val scope = rememberCoroutineScope()
        // Plain remember rather than saveable, so the provider is fetched again after recreation;
        // it is null until the future completes, and stays null if getting it fails.
        val _cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
        val cameraProvider by _cameraProvider

        // Keyed on Unit, so the fetch starts once per entry into composition, and onDispose runs
        // when the modal leaves composition.
        DisposableEffect(Unit) {
            scope.launch {
                // Wait for the camera provider; it stays null when it can't be obtained
                _cameraProvider.value = suspendCoroutine { continuation ->
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                    // The listener runs on the main executor, which resumes the suspended
                    // coroutine through CameraProviderRunnable.
                    cameraProviderFuture.addListener(
                        CameraProviderRunnable(continuation, cameraProviderFuture),
                        ContextCompat.getMainExecutor(context),
                    )
                }
                // Skipped when the provider is null, which leaves haveCamera false.
                _cameraProvider.value?.let {
                    val haveBack = it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                    val haveFront = it.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                    _haveCamera.value = haveBack || haveFront
                }
            }

            onDispose {
                // Releases every use case bound to this provider, including the preview that the
                // camera body binds.
                _cameraProvider.value?.unbindAll()
            }
        }

        Dialog(
            title = if (captureType == BarcodeCaptureTypeEnum.Camera) {
                stringResource(R.string.keypad_barcode_modal_title_camera)
            } else {
                stringResource(R.string.keypad_barcode_modal_title_keypad)
            },
        ) {
            // The camera body takes the provider with !!, so Camera must only be chosen once the
            // provider is non-null.
            if (captureType == BarcodeCaptureTypeEnum.Camera) {
                KeypadBarcodeCamera(cameraProvider!!, onBarcodeFound = onBarcodeFound)
            } else {
                KeypadBarcodeKeypad(compact, onBarcodeFound = onBarcodeFound)
            }
        }
    }
}

/**
 * Shows a live back-camera preview with a centred framing outline and scans preview frames for a
 * barcode, calling onBarcodeFound at most once, with the first decoded text.
 */
@Composable
private fun ColumnScope.KeypadBarcodeCamera(
    provider: ProcessCameraProvider,
    onBarcodeFound: (String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so that one view backs the AndroidView, the preview surface and the frame
    // polling.
    val previewView = remember { PreviewView(context) }
    val cameraSelector by remember { mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA) }

    // Runs once per previewView; calling unbindAll first leaves the new preview as the only bound
    // use case before it is bound to the lifecycle owner.
    LaunchedEffect(previewView) {
        Timber.tag("kbm").d("LaunchedEffect(previewView)")
        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        provider.unbindAll()
        provider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview
        )
    }

    LaunchedEffect(Unit) {
        // Runs until a break. A null or zero-sized frame, or an exception while reading it, waits
        // 200 ms before the next try.
        while (true) {
            try {
                val bitmap = previewView.bitmap
                Timber.tag("kbm").d("LaunchedEffect(previewView.bitmap) ${bitmap == null}, ${bitmap?.width},${bitmap?.height}")
                if (!bitmap.isNull && !bitmap!!.width.isLteZero && !bitmap.height.isLteZero) {
                    // Stop after a decoded barcode or another error; retry at once when none was read
                    try {
                        withContext(Dispatchers.IO) {
                            // One ARGB Int per pixel, row by row; for example, a 1080x720 frame
                            // gives 777,600 entries.
                            val intArray = IntArray(bitmap.width * bitmap.height)
                            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                            val source: LuminanceSource = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
                            // Shadows the Android bitmap, so from here on bitmap is the binarized
                            // ZXing image.
                            val bitmap = BinaryBitmap(HybridBinarizer(source))
                            val reader = MultiFormatReader()
                            // TRY_HARDER trades speed for accuracy; decode throws a
                            // ReaderException subclass when the frame holds no readable code.
                            val result = reader.decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to null))
                            Timber.tag("kbm").d("LaunchedEffect(previewView.bitmap) text: ${result.text}")
                            // Called on the IO dispatcher, not on the main thread.
                            onBarcodeFound(result.text)
                        }
                        break
                    } catch (e: ReaderException) {
                        continue
                    } catch (e: Exception) {
                        break
                    }
                }
                delay(200.milliseconds)
            } catch (e: Exception) {
                delay(200.milliseconds)
            }
        }
    }

    // Weight gives the box the remaining column height, and the clip rounds the corners of both
    // the preview and the overlay.
    BoxWithConstraints(Modifier
        .padding(top = 16.dp)
        .fillMaxWidth()
        .weight(1f)
        .clip(MaterialTheme.shapes.medium)) {
        Timber.tag("kbm").d(
            "box:\n" +
                    "minHeight: ${constraints.minHeight}\n" +
                    "minWidth: ${constraints.minWidth}\n" +
                    "maxHeight: ${constraints.maxHeight}\n" +
                    "maxWidth: ${constraints.maxWidth}"
        )
        AndroidView(
            factory = { previewView },
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds(),
        )

        // Read here during composition and captured by the draw lambda below.
        val surface = MaterialTheme.ariColorScheme.surface
        // Draws a 260x150 dp outline centred using the box's max constraints in pixels; for
        // example, at density 3 the outline is 780 px wide, so in a 1000 px wide box its left edge
        // sits at (1000 - 780) / 2 = 110 px.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                val width = 260.dp.roundToPx().toFloat()
                val height = 150.dp.roundToPx().toFloat()
                drawRoundRect(
                    surface,
                    topLeft = Offset(
                        (constraints.maxWidth - width) / 2,
                        (constraints.maxHeight - height) / 2,
                    ),
                    size = Size(width, height),
                    style = Stroke(
                        width = 2.dp.roundToPx().toFloat(),
                        pathEffect = PathEffect.cornerPathEffect(50F),
                    ),
                )
            }
        )
    }
}

/**
 * Builds a barcode string from keypad presses and passes it to onBarcodeFound when the action key
 * is pressed.
 */
@Composable
private fun ColumnScope.KeypadBarcodeKeypad(
    compact: Boolean,
    onBarcodeFound: (String) -> Unit,
) {
    var barcode by remember { mutableStateOf(String.empty) }
    // Re-created whenever barcode changes, so the action key is enabled only while the text
    // contains a non-blank character.
    val barcodeNotNullOrEmpty by remember(barcode) { derivedStateOf { !barcode.isBlank() } }

    Text(
        text = barcode.ifNullOrBlankDash(),
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.primary,
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center,
    )

    KeypadBackAndAction(
        onValueClick = { keypad -> barcode += keypad },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = if (compact) 8.dp else 16.dp),
        actionEnabled = barcodeNotNullOrEmpty,
        iconAction = AriIcons.Icons.Outlined.Search.Magnifer,
        onBackClick = {
            barcode = barcode.dropLast(1)
        },
        onActionClick = {
            onBarcodeFound(barcode)
        },
    )
}
