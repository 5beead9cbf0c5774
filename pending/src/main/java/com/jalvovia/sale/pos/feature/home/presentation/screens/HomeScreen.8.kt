package com.jalvovia.sale.pos.feature.home.presentation.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariMeasurementScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS
import java.net.URLEncoder

/**
 * Shows only a title; the card has no click action.
 */
@Composable
fun HomeFaqs() {
    OutlinedCard(
        content = { Text(text = "FAQs - Preguntas frecuentes") },
    )
}

/**
 * Support card with three contact channels: phone call, WhatsApp link and email. Each one hands
 * off to another app.
 */
@Composable
fun HomeContact() {
    // Composition locals can only be read during composition. They are captured here so the
    // non-composable onClick lambdas below can use them.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    OutlinedCard(
        content = {
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    style = MaterialTheme.typography.titleMedium,
                    text = "Tienes dudas o inconvenientes con Ari",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
                Text(
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.one,
                        ),
                    style = MaterialTheme.typography.bodyMedium,
                    text = "Conversa con nosotros",
                    color = MaterialTheme.ariColorScheme.onSurface,
                )

                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            top = MaterialTheme.ariPaddingScheme.three,
                        ),
                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_support_144x144),
                    contentDescription = null,
                )

                // Passing onClick makes the whole card the touch target, not just the icon.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three),
                    onClick = {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:015550100")
                        context.startActivity(intent)
                    },
                    content = {
                        Row(
                            Modifier
                                .border(
                                    width = 1.dp,
                                    shape = MaterialTheme.shapes.medium,
                                    color = MaterialTheme.ariColorScheme.primary,
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // wrapContentWidth keeps the column as narrow as its icon and label,
                            // so the bordered row stays compact.
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                // The icon and label share the primary tint so the button reads as
                                // one unit.
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_phone_line_24x24),
                                    contentDescription = "Call",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Llamada",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    },
                )
                // Same layout as the call button, but with a thicker border.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four),
                    onClick = {
                        val encodedMsg = URLEncoder.encode("Hola! tengo una duda","UTF-8")
                        uriHandler.openUri("https://api.whatsapp.com/send?phone=${"15550100100"}&text=$encodedMsg")
                    },
                    content = {
                        Row(
                            Modifier.border(
                                width = 2.dp,
                                shape = MaterialTheme.shapes.medium,
                                color = MaterialTheme.ariColorScheme.primary,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_whatsapp_line_24x24),
                                    contentDescription = "Call",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Whatsapp",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    }
                )
                // Same layout as the WhatsApp button. The click builds an email draft instead of
                // opening a link.
                OutlinedCard(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four),
                    onClick = {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            action = Intent.ACTION_SEND
                            // The message/rfc822 type limits the chooser to apps that handle email
                            // messages.
                            type = "message/rfc822"
                            // EXTRA_EMAIL takes an array of addresses, even when there is only
                            // one.
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
                            val sub = "RUC -  - Ari PDV"
                            putExtra(Intent.EXTRA_SUBJECT, sub)
                            // trimIndent drops the blank first and last lines and the common
                            // indentation. The body is therefore "Hola!\n\nTengo una duda!"
                            // however far the closing quotes are indented.
                            val defaultText = """
Hola!

Tengo una duda!
                                        """.trimIndent()
                            putExtra(Intent.EXTRA_TEXT, defaultText)
                        }
                        context.startActivity(Intent.createChooser(intent, "Enviar un correo"))
                    },
                    content = {
                        Row(
                            Modifier.border(
                                width = 2.dp,
                                shape = MaterialTheme.shapes.medium,
                                color = MaterialTheme.ariColorScheme.primary,
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column(
                                Modifier
                                    .wrapContentWidth()
                                    .padding(MaterialTheme.ariPaddingScheme.two),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    modifier = Modifier
                                        .padding(MaterialTheme.ariPaddingScheme.one)
                                        .size(MaterialTheme.ariMeasurementScheme.one),
                                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ic_mail_line_24x24),
                                    contentDescription = "Mail",
                                    tint = MaterialTheme.ariColorScheme.primary,
                                )
                                Text(
                                    modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.one),
                                    style = MaterialTheme.typography.labelSmall,
                                    text = "Correo",
                                    color = MaterialTheme.ariColorScheme.primary,
                                )
                            }
                        }
                    }
                )
            }
        },
    )
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeGreetings_Preview() {
    PreviewCompactScreen {
        // An empty string is enough for the preview to render without a view model.
        HomeGreetings(
            data = "",
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeTrial_Preview() {
    PreviewCompactScreen {
        // Both parts of the pair are empty so the layout can be checked with no trial data.
        HomeTrial(
            data = Pair("",""),
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeStepsPending_Preview() {
    PreviewCompactScreen {
        HomeStepsPending(
            data = listOf(
                HomeStep(status = Step.Done, onPress = {}),
                HomeStep(status = Step.Todo, onPress = {}),
                HomeStep(status = Step.Todo, onPress = {}),
            ),
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeFaqs_Preview() {
    PreviewCompactScreen {
        HomeFaqs()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeContact_Preview() {
    PreviewCompactScreen {
        HomeContact()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeScreen_Compact_Preview() {
    PreviewCompactScreen {

        // No-op callbacks keep the preview free of navigation and actions.
        HomeScreen(
            state = remember {
                // remember keeps the same state object across preview recompositions. A default
                // HomeVS() shows the screen's initial state.
                mutableStateOf(HomeVS())
            },
            onAction = {},
            back = {},

        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeScreen_Medium_Preview() {
    PreviewMediumScreen {

        // Same screen as the compact preview, checked at the medium width.
        HomeScreen(
            state = remember {
                mutableStateOf(HomeVS())
            },
            onAction = {},
            back = {},

            )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeScreen_Expanded_Preview() {
    PreviewExpandedScreen {

        // Same screen again, in expanded landscape.
        HomeScreen(
            state = remember {
                mutableStateOf(HomeVS())
            },
            onAction = {},
            back = {},

            )
    }
}
