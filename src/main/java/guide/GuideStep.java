package guide;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.prirezo.ui.buyplus.guideview.GuideComponent;

/**
 * A guide piece made from a layout: the layout is shown next to the highlighted target, moved by
 * the x and y offsets, and a tap on it calls the click callback (if any).
 *
 * <p>Its gravity packs both placement values: the low four bits hold the anchor side of the
 * target (1 left, 2 top, 3 right, 4 bottom, 5 over it), the bits above hold the alignment along
 * that side ({@link GuideLayoutSpec#ALIGN_CENTER}, {@link GuideLayoutSpec#ALIGN_TOP},
 * {@link GuideLayoutSpec#ALIGN_BOTTOM}); {@link #getAnchor()} and {@link #getFitPosition()} read
 * them back.
 */
public class GuideStep implements GuideComponent {

    /** Called when the guide piece is tapped. */
    public interface GuideClick {
        void onClick();
    }

    @LayoutRes
    private final int layoutId;
    private final int xOffset;
    private final int yOffset;
    private final int anchor;
    private final int fitPosition;
    private final GuideClick click;

    public GuideStep(@LayoutRes int layoutId, int xOffset, int yOffset, int anchor, int fitPosition, GuideClick click) {
        this.layoutId = layoutId;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.click = click;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(layoutId, null);
        if (click != null) {
            view.setOnClickListener(v -> click.onClick());
        }
        return view;
    }

    @Override
    public int getLeftMargin() {
        return xOffset;
    }

    @Override
    public int getTopMargin() {
        return yOffset;
    }

    @Override
    public int getRightMargin() {
        return 0;
    }

    @Override
    public int getGravity() {
        return (anchor & 0x0F) | (fitPosition & ~0x0F);
    }

    public int getAnchor() {
        return anchor;
    }

    public int getFitPosition() {
        return fitPosition;
    }
}
