package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLte

/**
 * Gestor de eventos táctiles para el lienzo de firma.
 *
 * Esta clase encapsula la lógica de interacción ("Pointer Input") utilizada por [CheckoutCardNiubizCollectSignature]
 * para capturar los trazos del usuario y traducirlos en puntos de datos ([Offset]) etiquetados.
 *
 * @param onAddPoint Callback invocado cada vez que se genera un nuevo punto (ya sea inicio de trazo o movimiento).
 * @param canvasSize Dimensiones actuales del lienzo, utilizadas para validar los límites (hit-testing)
 *                   y evitar dibujar fuera del área permitida.
 */
class CheckoutCardNiubizSignatureDragHandler(
  private val onAddPoint: (Pair<String, Offset>) -> Unit,
  private val canvasSize: IntSize
) {
  /**
   * Configura la detección de gestos (`detectDragGestures`) dentro del scope del lienzo.
   *
   * Diferencia entre dos estados:
   * - **Inicio de Dibujo (onDragStart):** Marca el inicio de un trazo con el tag "move".
   * - **Movimiento (onDrag):** Registra coordenadas con el tag "line", creando la trayectoria visual de la firma.
   */
  suspend fun PointerInputScope.handleDrag() {
    // The drag start point is recorded without the bounds check. Move points are checked on
    // truncated ints, so an x of -0.7 becomes 0 and passes the zero test.
    detectDragGestures(
      onDragStart = { offset -> onAddPoint("move" to offset) },
      onDrag = { pointerInputChange, _ ->
        val x = pointerInputChange.position.x.toInt()
        val y = pointerInputChange.position.y.toInt()
        val isInsideBounds =
          x.isGteZero() && y.isGteZero() && x.isLte(canvasSize.width) && y.isLte(canvasSize.height)

        if(isInsideBounds) {
          // The stored point is the float position, not the truncated one. A dropped move does not
          // end the stroke, so the next point inside the bounds joins across the gap as a "line".
          onAddPoint("line" to pointerInputChange.position)
        }
      }
    )
  }
}
