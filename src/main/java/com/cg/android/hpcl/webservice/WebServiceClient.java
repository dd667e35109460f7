package com.cg.android.hpcl.webservice;

import com.cg.android.hpcl.utils.CgUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Class used to set passed url data to the server and receive data from passed url.
 */
public class WebServiceClient {

    private static final String TAG = "WebServiceClient";

    /**
     * method used to send and receive data from the webserver.
     *
     * @param urlPath  webservices url
     * @param postData data to be send to the passed webservices
     * @return response from webserver
     * @throws URISyntaxException
     * @throws IOException
     */

    public static String sendReceive(String urlPath, String postData) throws URISyntaxException, IOException {
        String SERVER_RESPONSE = "";

        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
        connection.addRequestProperty("Content-Type", "application/json");
        connection.setRequestMethod("POST");
        connection.setDoInput(true);
        connection.setDoOutput(true);

        String urlParameters = postData;

        // Send post request
        connection.setDoOutput(true);
        DataOutputStream wr = new DataOutputStream(
                connection.getOutputStream());
        wr.write(urlParameters.getBytes("UTF-8"));
        wr.flush();
        wr.close();

        int responseCode = connection.getResponseCode();

        System.out.println("\nSending 'POST' request to URL : " + url);
        System.out.println("Post parameters : " + urlParameters);
        System.out.println("Response Code : " + responseCode);
        if (responseCode == 200) {
            SERVER_RESPONSE = convertStreamToString(connection.getInputStream());
        } else {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream != null) {
                errorStream.close();
            }
            SERVER_RESPONSE = "httpError";
        }
        return SERVER_RESPONSE;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * method used to convert received data from webservice into string data.
     *
     * @param is received data of stream
     * @return received data in string format.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            return "httpError";
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        CgUtils.showLog(TAG, "RESPONSE = " + sb.toString());
        return sb.toString();
    }

    private static String convertStreamToString(InputStream is, long size) {
        long bufferSize;
        if (size <= 0) {
            bufferSize = 1000;
        } else {
            bufferSize = size + 1;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(is),
                (int) bufferSize);
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

}
