/*
 * Draws a player profile inside a parent Column in three stacked blocks: a cropped banner with the
 * avatar, name and clickable stats laid over it, then a 52dp action bar, then four labelled detail
 * rows over a faint oval. It shares state with its caller in both directions. It writes the
 * banner's measured pixel height into headerHeight and flips shareVisible. It reads headerAlpha
 * only while drawing, to darken the banner. Every tap target in the action bar calls
 * mediaPlayer.start() before its own effect, so the caller must pass in a player that is ready to
 * start.
 */
package app.login

import android.media.MediaPlayer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.chirp.kage.R
import ui.avatar.PlayerAvatar
import ui.components.DetailRow
import ui.components.HorizontalSpace
import ui.components.StatItem
import ui.components.VerticalSpace
import ui.separator.HorizontalSeparator
import ui.separator.VerticalSeparator
import ui.theme.AppColors
import util.formatStat

/**
 * Chức năng hiển thị thông tin chính của người chơi và các nút bấm liên quan đến hồ sơ.
 */
@Composable
fun ColumnScope.PlayerScreen(
    topInset: Dp,
    profile: PlayerProfile,
    headerHeight: MutableState<Int>,
    headerAlpha: MutableFloatState,
    onStatClick: () -> Unit,
    onAllianceClick: () -> Unit,
    mediaPlayer: MediaPlayer,
    onMenuClick: () -> Unit,
    shareVisible: MutableState<Boolean>,
    onTelegramClick: () -> Unit,
    onDiscordClick: () -> Unit,
    onTwitterClick: () -> Unit
) {
    // TopCenter stacking draws the avatar row over the banner instead of below it. The banner is
    // topInset + 100dp tall and 2.5 times as wide, so a 24dp inset gives 124dp by 310dp. Its
    // height in pixels, inset included, is what onGloballyPositioned reports.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Ảnh nền phía trên thay đổi theo phe của người chơi
        Image(
            painter = if (profile.alliance == entity.Alliance.FCKWIRE) {
                // Only FCKWIRE gets its own banner; every other alliance, UNKNOWN included, falls
                // back to the default image.
                painterResource(R.drawable.profile_header_fckwire)
            } else {
                painterResource(R.drawable.profile_header_default)
            },
            contentDescription = null,
            modifier = Modifier
                .height(topInset + 100.dp)
                .aspectRatio(2.5f)
                .onGloballyPositioned { headerHeight.value = it.size.height }
                .drawWithContent {
                    // The black rect is painted after the image so it dims it. headerAlpha is read
                    // inside the draw lambda, so a change to it redraws the banner without
                    // recomposing this function.
                    drawContent()
                    drawRect(Color.Black, alpha = headerAlpha.floatValue)
                },
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // statusBarsPadding plus the 20dp padding keeps the avatar and name below the status bar
        // while the banner itself extends under it.
        Row(
            modifier = Modifier.padding(20.dp).statusBarsPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.35 and 0.65 split the row between the avatar and the text column.
            PlayerAvatar(Modifier.weight(0.35f).size(120.dp), profile.avatarUrl, profile.avatarFrame)
            HorizontalSpace(20.dp)
            Column(modifier = Modifier.weight(0.65f)) {
                Text(
                    text = profile.name,
                    style = MaterialTheme.typography.titleMedium.copy(color = AppColors.Accent)
                )
                VerticalSpace(8.dp)
                Row(modifier = Modifier.fillMaxWidth()) {
                    // When the second stat is left out, this is the only weighted child in the
                    // row, so it fills the full width instead of 55 percent.
                    StatItem(
                        modifier = Modifier.weight(0.55f).clickable(onClick = onStatClick),
                        label = stringResource(R.string.profile_global_rank),
                        value = formatStat(profile.primaryValue)
                    )
                    val alliance = profile.alliance
                    // For UNKNOWN, both the divider and the alliance stat are skipped, so only the
                    // rank stat shows.
                    if (alliance != entity.Alliance.UNKNOWN) {
                        VerticalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = AppColors.Accent.copy(alpha = 0.15f)
                        )
                        StatItem(
                            modifier = Modifier.weight(0.45f).clickable(onClick = onAllianceClick),
                            label = alliance.label,
                            value = formatStat(profile.allianceValue)
                        )
                    }
                }
            }
        }
    }
    HorizontalSeparator()
    // The weights 0.3, 0.4 and 0.3 give the share and menu cells three tenths of the bar's width
    // each and the icon group four tenths.
    Row(modifier = Modifier.height(52.dp), verticalAlignment = Alignment.CenterVertically) {
        // The clickable sits on the whole cell, so the icon, the text and the empty space around
        // them all respond to a tap.
        Row(
            modifier = Modifier
                .weight(0.3f)
                .clickable {
                    mediaPlayer.start()
                    // This control has no callback of its own; it only flips shareVisible, so two
                    // taps return it to its starting value.
                    shareVisible.value = !shareVisible.value
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = stringResource(R.string.profile_share),
                colorFilter = ColorFilter.tint(AppColors.Accent)
            )
            HorizontalSpace(8.dp)
            Text(
                text = stringResource(R.string.profile_share),
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.Content)
            )
        }
        VerticalSeparator()
        // This cell has no clickable of its own. Only the three icons respond, and the 12dp gaps
        // between them do nothing when tapped.
        Row(
            modifier = Modifier.weight(0.4f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_telegram),
                contentDescription = "",
                modifier = Modifier.clickable {
                    mediaPlayer.start()
                    onTelegramClick()
                },
                tint = AppColors.Content
            )
            HorizontalSpace(12.dp)
            Icon(
                painter = painterResource(R.drawable.ic_discord),
                contentDescription = "",
                modifier = Modifier.clickable {
                    mediaPlayer.start()
                    onDiscordClick()
                },
                tint = AppColors.Content
            )
            HorizontalSpace(12.dp)
            Icon(
                painter = painterResource(R.drawable.ic_x),
                contentDescription = "",
                modifier = Modifier.clickable {
                    mediaPlayer.start()
                    onTwitterClick()
                },
                tint = AppColors.Content
            )
        }
        VerticalSeparator()
        Box(
            modifier = Modifier
                .weight(0.3f)
                .clickable {
                    mediaPlayer.start()
                    onMenuClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.profile_menu),
                modifier = Modifier.drawWithContent {
                    drawContent()
                    drawLine(
                        color = AppColors.Highlight,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height)
                    )
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.Highlight)
            )
        }
    }
    HorizontalSeparator()
    // Modifier.align(Alignment.CenterHorizontally) is only available in ColumnScope, which is why
    // the function is declared as a ColumnScope extension.
    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        // graphicsLayer scales around the centre without changing layout size. The canvas still
        // measures 160dp but appears about 128dp wide and 224dp tall.
        Canvas(
            modifier = Modifier
                .size(160.dp)
                .graphicsLayer(scaleX = 0.8f, scaleY = 1.4f)
                .align(Alignment.Center)
        ) {
            // With no radius or center given, the circle fills the canvas with an 80dp radius. The
            // uneven scale then stretches it into a tall oval.
            drawCircle(color = AppColors.Accent.copy(alpha = 0.1f))
        }
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this first row passes true as the third argument; the other three rows rely on
            // DetailRow's default for it.
            DetailRow(stringResource(R.string.data_chips), profile.firstDetail, true)
            VerticalSpace(20.dp)
            DetailRow(stringResource(R.string.profile_total_bluetooth), profile.secondDetail)
            VerticalSpace(20.dp)
            DetailRow(stringResource(R.string.profile_total_wifi), profile.thirdDetail)
            VerticalSpace(20.dp)
            DetailRow(stringResource(R.string.profile_total_cell), profile.fourthDetail)
            // This trailing spacer adds 20dp after the last row on top of the column's 40dp
            // vertical padding, so the bottom gap is 60dp against 40dp at the top.
            VerticalSpace(20.dp)
        }
    }
}
