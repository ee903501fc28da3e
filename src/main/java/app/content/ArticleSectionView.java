/*
 * Builds a vertical stack of views for one article section. It adds a heading, an image, a
 * paragraph and a video web view, in that fixed order, and skips any part whose string is empty.
 * The order sets the child indexes: in GuideTest, a section with everything but a video has its
 * image at index 1.
 */
package app.content;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

import com.soltario.slimerancher.R;

/**
 * One section of an article: heading, figure, paragraph and video, each left out when empty.
 */
public class ArticleSectionView extends LinearLayout {

   public ArticleSectionView(Context context, String heading, String figure, String paragraph, String video) {
	  super(context);
	  setOrientation(VERTICAL);

	  // All four strings must be non-null, since isEmpty is called on each.
	  if (!heading.isEmpty()) {
		 TextView headingView = new TextView(context);
		 headingView.setTextSize(20);
		 headingView.setText(heading);
		 addView(headingView);
	  }

	  if (!figure.isEmpty()) {
		 ImageView figureView = new ImageView(context);
		 figureView.setAdjustViewBounds(true);
		 // Glide loads the figure URL and shows the launcher icon until the image arrives.
		 // adjustViewBounds lets the view's height follow the image's aspect ratio.
		 com.bumptech.glide.Glide.with(context).load(figure).placeholder(R.mipmap.ic_launcher).into(figureView);
		 addView(figureView);
	  }

	  if (!paragraph.isEmpty()) {
		 TextView paragraphView = new TextView(context);
		 paragraphView.setText(paragraph);
		 addView(paragraphView);
	  }

	  if (!video.isEmpty()) {
		 WebView videoView = new WebView(context);
		 videoView.setWebViewClient(new ArticleWebViewClient(context));
		 videoView.loadUrl(video);
		 // The video view takes the full width and a fixed height of 600 pixels.
		 addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 600));
	  }
   }
}
