/*
 * Downloads a URL with a GET request into filePath plus fileName and reports the outcome as a
 * Constants download code, logging the matching DOWNLOAD_CODE message on failure.
 */
package com.dorrofen.simr.web;

import android.util.Log;

import com.dorrofen.simr.Constants;
import com.dorrofen.simr.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownLoad {

	public String downFile(String url,String filePath,String fileName){
		DefaultHttpClient client=new DefaultHttpClient();    
		HttpGet get=new HttpGet(url);  
		InputStream is = null;
		
		try {
			HttpResponse response=client.execute(get);    
			is = response.getEntity().getContent();
			
			if(is!=null){
				FileUtils fu = new FileUtils();
				
				// The existing-file check runs only after the request is sent, and returns
				// DOWNLOAD_EXIST without writing; fileName is appended to filePath directly, so
				// filePath must end with a separator.
				if(fu.isFileExist(filePath+fileName)){
					Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_EXIST));
					return Constants.DOWNLOAD_EXIST;
				}
				
				File file = fu.createFileFromInput(filePath,fileName,is);
				
				if(file!=null){
					return Constants.DOWNLOAD_SUCCESS;
				}else{
					Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_WRITEERROR));
					return Constants.DOWNLOAD_WRITEERROR;
				}
			}else{
				// An entity that gives no stream still counts as success, with no file written.
				return Constants.DOWNLOAD_SUCCESS;
			}
		} catch (ClientProtocolException e) {
			Log.e("download", e.toString());
			Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_PORT));
			return Constants.DOWNLOAD_PORT;
		} catch (IOException e) {
			Log.e("download", e.toString());
			Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_WRITEREAD));
			return Constants.DOWNLOAD_WRITEREAD;
		} catch (Exception e) {
			Log.e("download", e.toString());
			Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_WRITEREAD));
			return Constants.DOWNLOAD_WRITEREAD;
		}finally{
			// Closing the stream and shutting down the client run on every return path; a close
			// failure is only logged and leaves the returned code unchanged.
			try {
				if(is!=null){
					is.close();
				}
			} catch (IOException e) {
				Log.e("download", e.toString());
				Log.e("download", Constants.DOWNLOAD_CODE.get(Constants.DOWNLOAD_CLOSEIS));
			}
			client.getConnectionManager().shutdown();
		}
	}
}
