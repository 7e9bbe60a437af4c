/*
 * Shows the menu layout and, when its play image is tapped, starts HomeActivity with an explicit
 * intent carrying no extras, so the round begins at score 0 as MainActivityTest checks; the menu
 * never finishes itself.
 */
package com.tallevia.freakingmath;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * The menu the app opens on; its play button starts the game.
 */
public class MainActivity extends Activity {

	ImageView im_play;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		im_play=(ImageView)findViewById(R.id.im_play);
		im_play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(MainActivity.this, HomeActivity.class);
				startActivity(myIntent);
			}
		});
	}
}
