/*
 * Draws a round badge: a filled circle with a radial gradient and an upper-cased title on top,
 * redrawn on each onDraw. The constructor turns the dp sizes into pixels, and drawCanvasText
 * paints the circle and then the title. The title is drawn straight across the centre when it is
 * narrower than the view, otherwise bent along a circle inside the disc.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;

public class CanvasText extends View{
	String title;
	int textColor, bgColor1, bgColor2;
	int width, height, offset, textSize;
	Context context;
	float rad3;
	Resources res;
	Utility utility;
	
	public CanvasText(Context context, int width, int height, String title, int bgColor1, int bgColor2,
			int textColor, int textSize){
		super(context);
		this.title=title;
		this.width=width;
		this.height=height;
		this.bgColor1=bgColor1;
		this.bgColor2=bgColor2;
		this.textColor=textColor;
		
		// Half the view width; both the disc and the curved-text path get their radius from it.
		this.rad3 =width/2.0f;
		this.context=context;
		Paint Paint1 = new Paint();			
		Paint1.setColor(0xFF888888);
		utility=Utility.getInstance(context);
		// textSize arrives in dp and is kept in pixels; offset is 1 dp, used to shrink the disc.
		this.textSize=utility.dpToPx(textSize);
		this.offset=utility.dpToPx(1);
		this.res=context.getResources();
	}
	
	public void drawCanvasCircle(Canvas canvas, float a, float b,float c, int color){
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setDither(true);
		// Goes from bgColor2 at the centre to bgColor1 at the rim; CLAMP keeps the edge colour
		// past radius c.
		paint.setShader(new RadialGradient(a,b,c,bgColor2,bgColor1,Shader.TileMode.CLAMP));
		canvas.drawCircle(a, b, c, paint);
	}
	
	public void drawCanvasText(Canvas canvas){
		canvas.drawColor(Color.TRANSPARENT);		
		float rModify=rad3-offset;	
		drawCanvasCircle(canvas,width/2.0f, height/2.0f, rModify,bgColor1);
		drawTextTitle(canvas,rad3,title);
	}
	
	public void drawTextTitle(Canvas canvas, double rad, String title){
		// Upper-casing and trimming happen before measuring, so the bounds match what gets drawn.
		title=title.toUpperCase().trim();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.FILL);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setTextSize(textSize);
			paint.setColor(textColor);	
			
		Paint paint1 = new Paint();
		Rect rect1 = new Rect();
		paint1.setTextSize(textSize);
		// Measured without the bold typeface the drawing paint uses.
		paint1.getTextBounds(title, 0, title.length(), rect1);
		int W1= rect1.width()/2;
		int H1= rect1.height()/2; 
	
		if(rect1.width()>=width){
			// text too wide for the circle: draw it along a circular path instead
			Paint paint2 = new Paint();
			Rect rect2 = new Rect();
			paint2.setTextSize(textSize);
			paint2.getTextBounds(title, 0, title.length(), rect2);
			int W2= rect2.width()/2;
			float H2= rect2.height(); 
			
			double roffset=rad-utility.dpToPx(5);
			Path path = new Path();
			path.addCircle(width/2.0f,height/2.0f,(float) roffset,Path.Direction.CW);
			// Three quarters of the circumference minus half the text width, so the title centres
			// on that point; with roffset 100 that is about 471.2 minus W2.
			float startDis=(float) (roffset*Math.PI/12+6.283185307179586*roffset/12*8.5-W2);
			// Moves the glyphs 1.2 text heights off the path.
			float startPos=rect2.height()/5.0f+H2;			
			canvas.drawTextOnPath(title, path,startDis,startPos,paint);	
		}else{
			// Subtracting half the width and adding half the height centres the text around the
			// view's middle.
			canvas.drawText(title, width/2.0f - W1, height/2.0f + H1, paint);
		}
	}
	
	@Override
	public void onDraw(Canvas canvas){
		drawCanvasText(canvas);
	}
}
