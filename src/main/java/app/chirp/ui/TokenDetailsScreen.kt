/*
 * Draws one of three Compose layouts, chosen by the integer kind fixed at construction: kind 0
 * forwards everything to PermissionHost, kind 1 forwards to WalletContent, and any other value
 * builds a wallet balance card inline. The private primary constructor stores its arguments in
 * loosely typed fields, and the two public constructors decide what those fields hold, so invoke
 * casts them back according to kind. The onboarding constructor always produces kind 0, while the
 * wallet constructor passes its kind through unchanged. The receiver of invoke must be a Modifier
 * for kinds 0 and 1 and a ColumnScope otherwise, and a receiver or field of the wrong type fails
 * with a ClassCastException at its cast.
 */
package app.chirp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.onboarding.OnboardingState
import app.typing.ActionCallback
import app.typing.BooleanAction
import app.typing.ConsentState
import coil.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import components.PrimaryButton
import io.chirp.kage.R
import spacing.FillSpace
import spacing.HorizontalSpace
import spacing.VerticalSpace
import steps.PermissionHost
import theme.CardBackground
import theme.HintText
import theme.LightText
import theme.LocalContentPadding
import wallet.WalletState
import walletui.ConnectWalletButton
import walletui.WalletAddressRow
import walletui.WalletContent

/**
 * Content shared by three screens; [kind] selects which one is drawn.
 */
class TokenDetailsScreen private constructor(
    val kind: Int,
    val state: Any?,
    val errorHandler: Any?,
    val usageDisplayHandler: Any?,
    val contentDiscriminator: ActionCallback,
    val permissionRequestHandler: ActionCallback,
    val enableNotificationsHandler: ActionCallback,
    val dismissUi: ActionCallback,
) {
    /**
     * Wallet form: state holds the WalletState, and errorHandler holds the callback that kind 1
     * passes as WalletContent's last argument and that the inline card attaches to its info icon.
     * usageDisplayHandler must be a MutableState<Boolean> for kind 1 and an ActionCallback for any
     * other kind, because those are the casts invoke applies.
     */
    constructor(
        wallet: WalletState,
        contentDiscriminator: ActionCallback,
        permissionRequestHandler: ActionCallback,
        enableNotificationsHandler: ActionCallback,
        dismissUi: ActionCallback,
        errorHandler: ActionCallback,
        usageDisplayHandler: Any?,
        kind: Int,
    ) : this(
        kind,
        wallet,
        errorHandler,
        usageDisplayHandler,
        contentDiscriminator,
        permissionRequestHandler,
        enableNotificationsHandler,
        dismissUi,
    )

    /**
     * Onboarding form: kind is fixed at 0, state holds the ConsentState, and the errorHandler
     * field carries the OnboardingState, which the kind 0 branch reads back by casting
     * errorHandler.
     */
    constructor(
        consentState: ConsentState,
        onboardingState: OnboardingState,
        usageDisplayHandler: BooleanAction,
        contentDiscriminator: ActionCallback,
        permissionRequestHandler: ActionCallback,
        enableNotificationsHandler: ActionCallback,
        dismissUi: ActionCallback,
    ) : this(
        0,
        consentState,
        onboardingState,
        usageDisplayHandler,
        contentDiscriminator,
        permissionRequestHandler,
        enableNotificationsHandler,
        dismissUi,
    )

    /**
     * The unchecked-cast suppression covers the MutableState<Boolean> cast in kind 1, whose
     * Boolean type argument is erased at run time and so is not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // Any kind other than 0 or 1, including negative values, falls into the inline card
        // branch.
        when (kind) {
            0 -> {
                val modifier = receiver as Modifier
                val onboardingState = errorHandler as OnboardingState
                // stepValues and isCompleted are read from the OnboardingState during this
                // composition and passed alongside the state itself.
                PermissionHost(
                    state as ConsentState,
                    onboardingState,
                    onboardingState.stepValues,
                    onboardingState.isCompleted,
                    modifier,
                    usageDisplayHandler as BooleanAction,
                    contentDiscriminator,
                    permissionRequestHandler,
                    enableNotificationsHandler,
                    dismissUi,
                )
            }

            1 -> {
                val modifier = receiver as Modifier
                // remember with no key builds this lambda once for this place in the composition,
                // capturing the MutableState cast on that first run, and each call sets that state
                // to true.
                val onShowDetails = remember {
                    val dialogState = usageDisplayHandler as MutableState<Boolean>
                    val show: () -> Unit = { dialogState.value = true }
                    show
                }
                WalletContent(
                    modifier,
                    state as WalletState,
                    contentDiscriminator,
                    onShowDetails,
                    permissionRequestHandler,
                    enableNotificationsHandler,
                    dismissUi,
                    errorHandler as ActionCallback,
                )
            }

            else -> with(receiver as ColumnScope) {
                // Falls back to empty PaddingValues when no content padding is provided. Only the
                // start and end insets are applied below, resolved against the current layout
                // direction so they swap under right-to-left.
                val insets = LocalContentPadding.current ?: PaddingValues()
                VerticalSpace(0.dp)
                val layoutDirection = LocalLayoutDirection.current
                // Modifier order matters here: the outer insets come first, then clip and
                // background so the rounded card sits inside the insets, then the inner padding of
                // 6dp horizontally and 20dp vertically inside the colored area.
                Column(
                    modifier = Modifier
                        .padding(
                            start = insets.calculateStartPadding(layoutDirection),
                            end = insets.calculateEndPadding(layoutDirection),
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(CardBackground)
                        .padding(horizontal = 6.dp, vertical = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title and subtitle are centered texts from string resources; the title
                    // uses the primary color, while the subtitle and the link text use LightText.
                    Text(
                        text = stringResource(R.string.wallet_card_title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary),
                    )
                    VerticalSpace(8.dp)
                    Text(
                        text = stringResource(R.string.wallet_card_subtitle),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(color = LightText),
                    )
                    VerticalSpace(4.dp)
                    val urlLabel = stringResource(R.string.wallet_link_notifications)
                    val twitterLabel = stringResource(R.string.wallet_link_twitter)
                    val linkTemplate = stringResource(R.string.wallet_links_text)
                    // Both labels appear inside the template text and become clickable links
                    val linkText = buildAnnotatedString {
                        // Splits the template around the two labels, which are expected with the
                        // notifications label first. For a template "A X B Y C" with labels X and
                        // Y, this appends "A ", link X, " B ", link Y and " C". If a label is not
                        // found, substringBefore and substringAfter return the whole string they
                        // are given.
                        append(linkTemplate.substringBefore(urlLabel))
                        // Each listener is remembered keyed on its callback, so a new callback
                        // instance gets a new listener on recomposition, while an unchanged
                        // callback keeps the same listener object.
                        val urlLink = LinkAnnotation.Clickable(
                            "URL",
                            TextLinkStyles(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            ),
                            remember(enableNotificationsHandler) {
                                LinkInteractionListener { enableNotificationsHandler() }
                            },
                        )
                        withLink(urlLink) {
                            append(urlLabel)
                        }
                        append(linkTemplate.substringAfter(urlLabel).substringBefore(twitterLabel))
                        // The link tagged Twitter runs dismissUi when clicked, just as the URL
                        // link runs enableNotificationsHandler.
                        val twitterLink = LinkAnnotation.Clickable(
                            "Twitter",
                            TextLinkStyles(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            ),
                            remember(dismissUi) {
                                LinkInteractionListener { dismissUi() }
                            },
                        )
                        withLink(twitterLink) {
                            append(twitterLabel)
                        }
                        append(linkTemplate.substringAfter(twitterLabel))
                    }
                    Text(
                        text = linkText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium.copy(color = LightText),
                    )
                }
                Box {
                    // Clicking the info icon runs the callback held in errorHandler, which the
                    // wallet constructor supplies.
                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = "Wallet instruction",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 16.dp, end = 20.dp)
                            .clickable(onClick = errorHandler as ActionCallback)
                            .zIndex(1f),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    )
                    // This background image comes after the icon above; the icon's z-index keeps
                    // it drawn on top.
                    Image(
                        painter = painterResource(R.drawable.wallet_background),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().alpha(0.6f),
                        contentScale = ContentScale.FillWidth,
                    )
                    // A Box places its children at its top-start by default, so this column
                    // overlays the background image from its top edge and is drawn after it, while
                    // the icon's z-index still keeps the icon above both.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The tokens drawable is loaded through the Coil async painter rather than
                        // painterResource, with a request built on each composition from the
                        // current Android context.
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(R.drawable.wallet_tokens)
                            .build()
                        Image(
                            painter = rememberAsyncImagePainter(request),
                            contentDescription = "Tokens",
                            modifier = Modifier.fillMaxWidth().padding(start = 78.dp, top = 40.dp, end = 78.dp),
                            contentScale = ContentScale.FillWidth,
                        )
                        VerticalSpace(25.dp)
                        // Casting state here ties the inline card to a WalletState, the same
                        // requirement as kind 1.
                        val wallet = state as WalletState
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(R.drawable.ic_token),
                                contentDescription = null,
                                modifier = Modifier.size(25.dp),
                                contentScale = ContentScale.FillHeight,
                            )
                            HorizontalSpace(2.dp)
                            // Keyed on wallet.balance, so a new balance value recreates the
                            // derived state; between such changes, derivedStateOf recomputes
                            // displayBalance only when snapshot state it reads changes.
                            val balance = remember(wallet.balance) {
                                derivedStateOf { wallet.displayBalance }
                            }
                            Text(
                                text = balance.value,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headlineLarge.copy(
                                    color = LightText,
                                    fontSize = 56.sp,
                                    lineHeight = 72.sp,
                                ),
                            )
                        }
                        Text(
                            text = stringResource(R.string.wallet_balance_label),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium.copy(color = HintText),
                        )
                        // Not keyed, so the derived state is created once and follows only the
                        // snapshot state read inside isBalanceEmpty. The button appears while that
                        // is true, and its click runs the usageDisplayHandler callback.
                        val showButton = remember {
                            derivedStateOf { wallet.isBalanceEmpty }
                        }
                        if (showButton.value) {
                            VerticalSpace(40.dp)
                            PrimaryButton(
                                stringResource(R.string.wallet_start_earning),
                                Modifier.width(214.dp),
                                enabled = true,
                                onClick = usageDisplayHandler as ActionCallback,
                            )
                        }
                    }
                }
                VerticalSpace(8.dp)
                FillSpace(0.dp)
                // A null or blank address shows the connect button, which calls
                // contentDiscriminator; any other address shows the address row, with
                // permissionRequestHandler as its callback.
                var address: String? = (state as WalletState).address
                if (!address.isNullOrBlank()) {
                    // Long addresses keep only their first and last seven characters
                    if (address.length > 14) {
                        // A 42-character address becomes its first 7 characters, three dots and
                        // its last 7, 17 characters in all; an address of 14 or fewer characters
                        // is shown whole.
                        address = address.substring(0, 7) + "..." + address.substring(address.length - 7)
                    }
                    WalletAddressRow(address, null, permissionRequestHandler)
                } else {
                    ConnectWalletButton(null, contentDiscriminator)
                }
                VerticalSpace(96.dp)
            }
        }
    }
}
